/*
 * Has the same fourteen fields, types and accessors as PastCloudEntity. Each accessor is a plain
 * getter or setter with no logic, so a record stays exactly as assigned.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.cloud;

/**
 * 云图实体类
 */
public class Cloud {


    /**
     * ID is a primitive int, so an unset record reads as 0 rather than null.
     */
    private int ID;
    /**
     * CHANNEL, SATNAME, TYPEDESC and PROJECTTYPE are free Strings with no set of allowed values
     * enforced here, so any filtering by them happens in the caller.
     */
    private String CHANNEL;
    private String PRODUCTTIME;
    private String SATNAME;
    private String TYPEDESC;
    private String PROJECTTYPE;
    /**
     * The path and checksum are kept as text only; this class does not read the file or compute
     * any digest.
     */
    private String FILEPATH;
    private String FILEMD5CHECKSUM;
    /**
     * Each extent double defaults to 0.0 when unset, so an all-zero box can mean either a real
     * extent at the origin or data that was never set.
     */
    private double MAXLON;
    private double MINLON;
    private double MAXLAT;
    private double MINLAT;
    /**
     * FILESIZE is a float, so turning it into an integer count needs an explicit cast.
     */
    private float FILESIZE;
    private String PRODUCTDESC;

    public int getID() {
        return ID;
    }

    public String getCHANNEL() {
        return CHANNEL;
    }

    public String getPRODUCTTIME() {
        return PRODUCTTIME;
    }

    public String getSATNAME() {
        return SATNAME;
    }

    public String getTYPEDESC() {
        return TYPEDESC;
    }

    public String getPROJECTTYPE() {
        return PROJECTTYPE;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public String getFILEMD5CHECKSUM() {
        return FILEMD5CHECKSUM;
    }

    public double getMAXLON() {
        return MAXLON;
    }

    public double getMINLON() {
        return MINLON;
    }

    public double getMAXLAT() {
        return MAXLAT;
    }

    public double getMINLAT() {
        return MINLAT;
    }

    public float getFILESIZE() {
        return FILESIZE;
    }

    public String getPRODUCTDESC() {
        return PRODUCTDESC;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setCHANNEL(String CHANNEL) {
        this.CHANNEL = CHANNEL;
    }

    public void setPRODUCTTIME(String PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }

    public void setSATNAME(String SATNAME) {
        this.SATNAME = SATNAME;
    }

    public void setTYPEDESC(String TYPEDESC) {
        this.TYPEDESC = TYPEDESC;
    }

    public void setPROJECTTYPE(String PROJECTTYPE) {
        this.PROJECTTYPE = PROJECTTYPE;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    public void setFILEMD5CHECKSUM(String FILEMD5CHECKSUM) {
        this.FILEMD5CHECKSUM = FILEMD5CHECKSUM;
    }

    public void setMAXLON(double MAXLON) {
        this.MAXLON = MAXLON;
    }

    public void setMINLON(double MINLON) {
        this.MINLON = MINLON;
    }

    public void setMAXLAT(double MAXLAT) {
        this.MAXLAT = MAXLAT;
    }

    public void setMINLAT(double MINLAT) {
        this.MINLAT = MINLAT;
    }

    public void setFILESIZE(float FILESIZE) {
        this.FILESIZE = FILESIZE;
    }

    public void setPRODUCTDESC(String PRODUCTDESC) {
        this.PRODUCTDESC = PRODUCTDESC;
    }
}
