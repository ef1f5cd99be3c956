/*
 * Mutable data holder for one radar product file: its source, path, size and checksum, a product
 * time and description, a set of minimum and maximum coordinates, and a station position and
 * height. Each of the fifteen fields has a getter and setter that pass the value through
 * untouched, with no validation or derived values. Numeric fields read 0 and text fields read null
 * until set.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

public class ForecastRadarEntity {

    private String DATASOURCE;
    /**
     * The checksum is only kept as text; nothing in this class compares it against the file at
     * FILEPATH.
     */
    private String FILEMD5CHECKSUM;
    private String FILEPATH;
    /**
     * FILESIZE is an int, so the largest size it can hold is 2147483647.
     */
    private int FILESIZE;
    private int ID;
    /**
     * The four MIN/MAX coordinates are set independently and never checked against each other, so
     * a MINLAT above MAXLAT is accepted as given.
     */
    private double MAXLAT;
    private double MAXLON;
    private double MINLAT;
    private double MINLON;
    private String PRODUCTDESC;
    /**
     * PRODUCTTIME is held as unparsed text, so any comparison by time has to parse it first.
     */
    private String PRODUCTTIME;
    /**
     * The station height is a String while the station latitude and longitude below are doubles,
     * so the height must be parsed before it can be used in arithmetic.
     */
    private String RADARSTATIONHEIGHT;
    private double RADARSTATIONLAT;
    private double RADARSTATIONLON;
    private String TYPEDESC;

    public String getDATASOURCE() {
        return DATASOURCE;
    }

    public String getFILEMD5CHECKSUM() {
        return FILEMD5CHECKSUM;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public int getFILESIZE() {
        return FILESIZE;
    }

    public int getID() {
        return ID;
    }

    public double getMAXLAT() {
        return MAXLAT;
    }

    public double getMAXLON() {
        return MAXLON;
    }

    public double getMINLAT() {
        return MINLAT;
    }

    public double getMINLON() {
        return MINLON;
    }

    public String getPRODUCTDESC() {
        return PRODUCTDESC;
    }

    public String getPRODUCTTIME() {
        return PRODUCTTIME;
    }

    public String getRADARSTATIONHEIGHT() {
        return RADARSTATIONHEIGHT;
    }

    public double getRADARSTATIONLAT() {
        return RADARSTATIONLAT;
    }

    public double getRADARSTATIONLON() {
        return RADARSTATIONLON;
    }

    public String getTYPEDESC() {
        return TYPEDESC;
    }

    public void setDATASOURCE(String DATASOURCE) {
        this.DATASOURCE = DATASOURCE;
    }

    public void setFILEMD5CHECKSUM(String FILEMD5CHECKSUM) {
        this.FILEMD5CHECKSUM = FILEMD5CHECKSUM;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    public void setFILESIZE(int FILESIZE) {
        this.FILESIZE = FILESIZE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMAXLAT(double MAXLAT) {
        this.MAXLAT = MAXLAT;
    }

    public void setMAXLON(double MAXLON) {
        this.MAXLON = MAXLON;
    }

    public void setMINLAT(double MINLAT) {
        this.MINLAT = MINLAT;
    }

    public void setMINLON(double MINLON) {
        this.MINLON = MINLON;
    }

    public void setPRODUCTDESC(String PRODUCTDESC) {
        this.PRODUCTDESC = PRODUCTDESC;
    }

    public void setPRODUCTTIME(String PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }

    public void setRADARSTATIONHEIGHT(String RADARSTATIONHEIGHT) {
        this.RADARSTATIONHEIGHT = RADARSTATIONHEIGHT;
    }

    public void setRADARSTATIONLAT(double RADARSTATIONLAT) {
        this.RADARSTATIONLAT = RADARSTATIONLAT;
    }

    public void setRADARSTATIONLON(double RADARSTATIONLON) {
        this.RADARSTATIONLON = RADARSTATIONLON;
    }

    public void setTYPEDESC(String TYPEDESC) {
        this.TYPEDESC = TYPEDESC;
    }
}
