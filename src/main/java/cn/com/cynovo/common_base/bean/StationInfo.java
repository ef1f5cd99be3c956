/*
 * Holds one station's codes, names, position and administrative region, plus four float readings:
 * rain, temperature, wind speed and visibility. Each field has a plain getter and setter. There
 * are three independent coordinate pairs: LONGITUDE/LATITUDE, their _CORRECTION counterparts, and
 * STATIONLAT/STATIONLON. Nothing in the class converts between them or keeps them consistent.
 * toString prints most fields but leaves out PROVINCECODE, CITYCODE, COUNTYCODE, STATIONLAT and
 * STATIONLON.
 */
package cn.com.cynovo.common_base.bean;

public class StationInfo {

    private String STATIONCOLLECTIONCODE;
    /**
     * ID, PID and NODETYPE are primitive ints, so an instance whose values were never set reports
     * 0 for each rather than null.
     */
    private int ID;
    private int PID;
    private int NODETYPE;
    private String STATIONCODE;
    private String STATIONNAME;
    private String STATIONNAME_PINYIN;
    /**
     * All coordinates and HEIGHT are primitive doubles that default to 0.0, so an unset coordinate
     * cannot be told apart from a real value of zero.
     */
    private double LONGITUDE;
    private double LATITUDE;
    private double LONGITUDE_CORRECTION;
    private double LATITUDE_CORRECTION;
    private double HEIGHT;
    /**
     * The region names and their codes are separate Strings; setting PROVINCE does not update
     * PROVINCECODE, and the same holds for CITY and COUNTY.
     */
    private String COUNTRY;
    private String PROVINCE;
    private String PROVINCECODE;
    private String CITY;
    private String CITYCODE;
    private String COUNTY;
    private String COUNTYCODE;
    private String TOWN;
    /**
     * This pair is stored separately from LATITUDE/LONGITUDE and from the corrected pair, and
     * callers choose which one to read.
     */
    private double STATIONLAT;
    private double STATIONLON;
    private String STATIONLEVEL_TYPE;

    /**
     * Unlike the upper-case fields above, these four use camel-case names, so their accessors are
     * getRain, getTemp, getWindSpeed and getVis. As primitive floats they read 0.0f until set.
     */
    private float rain;
    private float temp;
    private float windSpeed;
    private float vis;

    public String getCITY() {
        return CITY;
    }

    public String getCITYCODE() {
        return CITYCODE;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getCOUNTYCODE() {
        return COUNTYCODE;
    }

    public double getHEIGHT() {
        return HEIGHT;
    }

    public int getID() {
        return ID;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public double getLATITUDE_CORRECTION() {
        return LATITUDE_CORRECTION;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public double getLONGITUDE_CORRECTION() {
        return LONGITUDE_CORRECTION;
    }

    public int getNODETYPE() {
        return NODETYPE;
    }

    public int getPID() {
        return PID;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getPROVINCECODE() {
        return PROVINCECODE;
    }

    public float getRain() {
        return rain;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public String getSTATIONCOLLECTIONCODE() {
        return STATIONCOLLECTIONCODE;
    }

    public double getSTATIONLAT() {
        return STATIONLAT;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public double getSTATIONLON() {
        return STATIONLON;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public String getTOWN() {
        return TOWN;
    }

    public float getTemp() {
        return temp;
    }

    public float getVis() {
        return vis;
    }

    public float getWindSpeed() {
        return windSpeed;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCITYCODE(String CITYCODE) {
        this.CITYCODE = CITYCODE;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setCOUNTYCODE(String COUNTYCODE) {
        this.COUNTYCODE = COUNTYCODE;
    }

    public void setHEIGHT(double HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * Setters assign without any range check, so a latitude of 200 or a negative height is stored
     * as given.
     */
    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLATITUDE_CORRECTION(double LATITUDE_CORRECTION) {
        this.LATITUDE_CORRECTION = LATITUDE_CORRECTION;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setLONGITUDE_CORRECTION(double LONGITUDE_CORRECTION) {
        this.LONGITUDE_CORRECTION = LONGITUDE_CORRECTION;
    }

    public void setNODETYPE(int NODETYPE) {
        this.NODETYPE = NODETYPE;
    }

    public void setPID(int PID) {
        this.PID = PID;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setPROVINCECODE(String PROVINCECODE) {
        this.PROVINCECODE = PROVINCECODE;
    }

    public void setRain(float rain) {
        this.rain = rain;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setSTATIONCOLLECTIONCODE(String STATIONCOLLECTIONCODE) {
        this.STATIONCOLLECTIONCODE = STATIONCOLLECTIONCODE;
    }

    public void setSTATIONLAT(double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
    }

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public void setTOWN(String TOWN) {
        this.TOWN = TOWN;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public void setVis(float vis) {
        this.vis = vis;
    }

    public void setWindSpeed(float windSpeed) {
        this.windSpeed = windSpeed;
    }

    /**
     * Doubles and floats print in Java's default decimal form, and null Strings appear as the
     * quoted text 'null'.
     */
    @Override
    public String toString() {
        return "StationInfo{" +
                "STATIONCOLLECTIONCODE='" + STATIONCOLLECTIONCODE + '\'' +
                ", ID=" + ID +
                ", PID=" + PID +
                ", NODETYPE=" + NODETYPE +
                ", STATIONCODE='" + STATIONCODE + '\'' +
                ", STATIONNAME='" + STATIONNAME + '\'' +
                ", STATIONNAME_PINYIN='" + STATIONNAME_PINYIN + '\'' +
                ", LONGITUDE=" + LONGITUDE +
                ", LATITUDE=" + LATITUDE +
                ", LONGITUDE_CORRECTION=" + LONGITUDE_CORRECTION +
                ", LATITUDE_CORRECTION=" + LATITUDE_CORRECTION +
                ", HEIGHT=" + HEIGHT +
                ", COUNTRY='" + COUNTRY + '\'' +
                ", PROVINCE='" + PROVINCE + '\'' +
                ", CITY='" + CITY + '\'' +
                ", COUNTY='" + COUNTY + '\'' +
                ", TOWN='" + TOWN + '\'' +
                ", STATIONLEVEL_TYPE='" + STATIONLEVEL_TYPE + '\'' +
                ", rain=" + rain +
                ", temp=" + temp +
                ", windSpeed=" + windSpeed +
                ", vis=" + vis +
                '}';
    }
}
