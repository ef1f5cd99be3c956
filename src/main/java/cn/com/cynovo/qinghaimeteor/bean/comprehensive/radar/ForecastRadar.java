/*
 * Describes one forecast radar product: the file path, size and MD5 checksum text of its file, the
 * latitude/longitude box it covers, and the radar station it came from. It is plain mutable state
 * with no checks. Code that verifies a file against FILEMD5CHECKSUM or FILESIZE must do the
 * comparison itself.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.radar;

/**
 * 预报雷达数据
 */
public class ForecastRadar {

    private String DATASOURCE;
    /**
     * Kept as text exactly as set; no hashing or format check happens here, so case and length are
     * whatever the caller supplied.
     */
    private String FILEMD5CHECKSUM;
    private String FILEPATH;
    /**
     * An int, so sizes above Integer.MAX_VALUE cannot be held; PastRadar keeps its FILESIZE as a
     * float instead.
     */
    private int FILESIZE;
    private int ID;
    /**
     * MINLAT, MAXLAT, MINLON and MAXLON are set independently, so min stays at or below max only
     * if the caller supplies the values that way.
     */
    private double MAXLAT;
    private double MAXLON;
    private double MINLAT;
    private double MINLON;
    private String PRODUCTDESC;
    private String PRODUCTTIME;
    /**
     * Station height is a String here while PastRadar keeps it as a double, so code handling both
     * types must convert.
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
