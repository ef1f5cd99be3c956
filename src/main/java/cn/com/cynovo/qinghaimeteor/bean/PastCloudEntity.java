/*
 * Holds one cloud image product record in fourteen plain fields, with a getter and setter for
 * each. The field names and types match Cloud in the comprehensive.cloud package one for one, so a
 * record can be copied between the two field by field.
 */
package cn.com.cynovo.qinghaimeteor.bean;

public class PastCloudEntity {


    private int ID;
    private String CHANNEL;
    /**
     * PRODUCTTIME is a String with no format enforced, so ordering or comparing records by time
     * needs parsing by the caller.
     */
    private String PRODUCTTIME;
    private String SATNAME;
    private String TYPEDESC;
    private String PROJECTTYPE;
    /**
     * FILEPATH and FILEMD5CHECKSUM are stored as given; this class neither opens the path nor
     * verifies the checksum.
     */
    private String FILEPATH;
    private String FILEMD5CHECKSUM;
    /**
     * The four extent fields are independent doubles that default to 0.0. Nothing here requires
     * MINLON to be below MAXLON or MINLAT to be below MAXLAT.
     */
    private double MAXLON;
    private double MINLON;
    private double MAXLAT;
    private double MINLAT;
    /**
     * FILESIZE is a float here but an int in RainImageInfo, so moving a size between the two needs
     * a conversion that drops any fraction.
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
