/*
 * Describes one stored product file: an id, description and product time, the file's path, size
 * and MD5 checksum string, a latitude/longitude bounding box, and the position and height of a
 * radar station. All values are kept through plain getters and setters without checks or
 * conversion.
 */
package cn.com.cynovo.qinghaimeteor.bean.traffic;

public class SpeckleInfo {

    /**
     * Radar station coordinates are kept apart from the MINLAT/MAXLAT and MINLON/MAXLON box;
     * nothing here requires the station to lie inside it.
     */
    private double RADARSTATIONLON;
    private String PRODUCTDESC;
    /**
     * Nothing enforces MINLAT <= MAXLAT or MINLON <= MAXLON, so callers must not assume an ordered
     * box.
     */
    private double MINLAT;
    /**
     * Size is an int, so it can hold at most 2147483647.
     */
    private int FILESIZE;
    private double MINLON;
    private int ID;
    private double RADARSTATIONHEIGHT;
    private double MAXLON;
    private double RADARSTATIONLAT;
    private String PRODUCTTIME;
    private double MAXLAT;
    private String FILEPATH;
    /**
     * Checksum is only stored as text; no hashing or comparison happens in this class.
     */
    private String FILEMD5CHECKSUM;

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

    public double getRADARSTATIONHEIGHT() {
        return RADARSTATIONHEIGHT;
    }

    public double getRADARSTATIONLAT() {
        return RADARSTATIONLAT;
    }

    public double getRADARSTATIONLON() {
        return RADARSTATIONLON;
    }

    public void setFILEMD5CHECKSUM(String FILEMD5CHECKSUM) {
        this.FILEMD5CHECKSUM = FILEMD5CHECKSUM;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    /**
     * Accepts any int, including negative sizes.
     */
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

    public void setRADARSTATIONHEIGHT(double RADARSTATIONHEIGHT) {
        this.RADARSTATIONHEIGHT = RADARSTATIONHEIGHT;
    }

    public void setRADARSTATIONLAT(double RADARSTATIONLAT) {
        this.RADARSTATIONLAT = RADARSTATIONLAT;
    }

    public void setRADARSTATIONLON(double RADARSTATIONLON) {
        this.RADARSTATIONLON = RADARSTATIONLON;
    }
}
