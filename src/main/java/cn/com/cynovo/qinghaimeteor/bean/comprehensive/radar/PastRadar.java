/*
 * Describes one observed radar product. It has the same file, coverage-box and station fields as
 * ForecastRadar, plus scan details: elevation angle, maximum reflectivity, operational mode, range
 * and resolution. Each setter stores its argument and each getter returns it, with no checks or
 * derived values.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.radar;

/**
 * 过去实况雷达数据
 */
public class PastRadar {

    private double ELEVATIONANGLE;
    private String FILEMD5CHECKSUM;
    private String FILEPATH;
    /**
     * A float keeps whole numbers exactly only up to 2^24 (16,777,216), so larger sizes are
     * approximate; for example, 16,777,217 is stored as 16,777,216.
     */
    private float FILESIZE;
    private int ID;
    /**
     * The four bounds are independent fields; nothing keeps MINLAT at or below MAXLAT, or MINLON
     * at or below MAXLON.
     */
    private double MAXLAT;
    private double MAXLON;
    /**
     * An int, so it holds whole values only and reads 0 when unset.
     */
    private int MAXREFLECTIVITY;
    private double MINLAT;
    private double MINLON;
    private String OPERATIONALMODE;
    private String PRODUCTDESC;
    private String PRODUCTTIME;
    /**
     * Stored as a double, but setRADARSTATIONHEIGHT takes an int, so only whole heights can be set
     * through it.
     */
    private double RADARSTATIONHEIGHT;
    private double RADARSTATIONLAT;
    private double RADARSTATIONLON;
    /**
     * Typed as Object, so it accepts any value including null, and getRANGE_ returns it untyped;
     * callers must check its runtime type before casting.
     */
    private Object RANGE_;
    private double RESOLUTION;
    private String TYPEDESC;

    public double getELEVATIONANGLE() {
        return ELEVATIONANGLE;
    }

    public String getFILEMD5CHECKSUM() {
        return FILEMD5CHECKSUM;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public float getFILESIZE() {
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

    public int getMAXREFLECTIVITY() {
        return MAXREFLECTIVITY;
    }

    public double getMINLAT() {
        return MINLAT;
    }

    public double getMINLON() {
        return MINLON;
    }

    public String getOPERATIONALMODE() {
        return OPERATIONALMODE;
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

    public Object getRANGE_() {
        return RANGE_;
    }

    public double getRESOLUTION() {
        return RESOLUTION;
    }

    public String getTYPEDESC() {
        return TYPEDESC;
    }

    public void setELEVATIONANGLE(double ELEVATIONANGLE) {
        this.ELEVATIONANGLE = ELEVATIONANGLE;
    }

    public void setFILEMD5CHECKSUM(String FILEMD5CHECKSUM) {
        this.FILEMD5CHECKSUM = FILEMD5CHECKSUM;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    public void setFILESIZE(float FILESIZE) {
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

    public void setMAXREFLECTIVITY(int MAXREFLECTIVITY) {
        this.MAXREFLECTIVITY = MAXREFLECTIVITY;
    }

    public void setMINLAT(double MINLAT) {
        this.MINLAT = MINLAT;
    }

    public void setMINLON(double MINLON) {
        this.MINLON = MINLON;
    }

    public void setOPERATIONALMODE(String OPERATIONALMODE) {
        this.OPERATIONALMODE = OPERATIONALMODE;
    }

    public void setPRODUCTDESC(String PRODUCTDESC) {
        this.PRODUCTDESC = PRODUCTDESC;
    }

    public void setPRODUCTTIME(String PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }

    /**
     * The int argument widens to double on assignment; for example, 3200 is stored and read back
     * as 3200.0.
     */
    public void setRADARSTATIONHEIGHT(int RADARSTATIONHEIGHT) {
        this.RADARSTATIONHEIGHT = RADARSTATIONHEIGHT;
    }

    public void setRADARSTATIONLAT(double RADARSTATIONLAT) {
        this.RADARSTATIONLAT = RADARSTATIONLAT;
    }

    public void setRADARSTATIONLON(double RADARSTATIONLON) {
        this.RADARSTATIONLON = RADARSTATIONLON;
    }

    public void setRANGE_(Object RANGE_) {
        this.RANGE_ = RANGE_;
    }

    public void setRESOLUTION(double RESOLUTION) {
        this.RESOLUTION = RESOLUTION;
    }

    public void setTYPEDESC(String TYPEDESC) {
        this.TYPEDESC = TYPEDESC;
    }
}
