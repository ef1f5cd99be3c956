/*
 * Plain data holder for one station's current visibility reading plus descriptive details of that
 * station, such as its code, name, location, administrative region and height. Every field is
 * reached through a getter and setter pair with no checks or conversion, so values stay exactly as
 * assigned. No constructor is declared, so a fresh instance has null strings and zero numbers
 * until the setters fill it in.
 */
package cn.com.cynovo.qinghaimeteor.bean.traffic;

public class CurrVis {

    /**
     * Primitive float, so an unset reading is 0.0 and cannot be told apart from a real zero
     * visibility value.
     */
    private float VISIBILITY_CURRENT_VALUE;
    /**
     * Field names are uppercase and mirror the accessor names, so getSTATIONCODE reads
     * STATIONCODE; renaming a field should keep its getter and setter in step.
     */
    private String STATIONCODE;
    private String STATIONNAME;
    /**
     * VISIBILITY_CURRENT_HAPPENTIME and HAPPENTIME are separate strings; nothing here relates them
     * or parses them as times.
     */
    private String VISIBILITY_CURRENT_HAPPENTIME;
    private String STATIONLEVEL_XZ;
    private String HAPPENTIME;
    private String STATIONTYPE;
    /**
     * Latitude and longitude are primitive doubles that default to 0.0, itself a valid coordinate,
     * so a missing position looks like a real point.
     */
    private double STATIONLAT;
    private String COUNTY;
    private String CITY;
    private double STATIONLON;
    private String STATIONELEMENT;
    private String PROVINCE;

    private String COUNTRY ;
    private String TOWN ;
    private String VILLAGE ;
    private String STATIONLEVEL_TYPE ;
    private String ISEXCLUDE ;
    private String STATIONNAME_PINYIN ;
    /**
     * Count kept as an int; when unset it reads as 0.
     */
    private int ELEMENTCOUNT ;
    private float STATIONHEIGHT ;
    /**
     * Corrected coordinates are stored independently of STATIONLAT and STATIONLON; no code here
     * derives one pair from the other.
     */
    private double STATIONLON_CORRECTION ;
    private double STATIONLAT_CORRECTION ;

    /**
     * Getters return the stored value unchanged, including null for strings that were never set.
     */
    public String getCITY() {
        return CITY;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public int getELEMENTCOUNT() {
        return ELEMENTCOUNT;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public float getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public double getSTATIONLAT() {
        return STATIONLAT;
    }

    public double getSTATIONLAT_CORRECTION() {
        return STATIONLAT_CORRECTION;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public double getSTATIONLON() {
        return STATIONLON;
    }

    public double getSTATIONLON_CORRECTION() {
        return STATIONLON_CORRECTION;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public String getTOWN() {
        return TOWN;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public String getVISIBILITY_CURRENT_HAPPENTIME() {
        return VISIBILITY_CURRENT_HAPPENTIME;
    }

    public float getVISIBILITY_CURRENT_VALUE() {
        return VISIBILITY_CURRENT_VALUE;
    }

    /**
     * Setters assign without validation; any value, including null or out-of-range numbers, is
     * kept as given.
     */
    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setELEMENTCOUNT(int ELEMENTCOUNT) {
        this.ELEMENTCOUNT = ELEMENTCOUNT;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    public void setISEXCLUDE(String ISEXCLUDE) {
        this.ISEXCLUDE = ISEXCLUDE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setSTATIONELEMENT(String STATIONELEMENT) {
        this.STATIONELEMENT = STATIONELEMENT;
    }

    public void setSTATIONHEIGHT(float STATIONHEIGHT) {
        this.STATIONHEIGHT = STATIONHEIGHT;
    }

    /**
     * No range check: a latitude outside -90 to 90 is stored as is.
     */
    public void setSTATIONLAT(double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
    }

    public void setSTATIONLAT_CORRECTION(double STATIONLAT_CORRECTION) {
        this.STATIONLAT_CORRECTION = STATIONLAT_CORRECTION;
    }

    public void setSTATIONLEVEL_TYPE(String STATIONLEVEL_TYPE) {
        this.STATIONLEVEL_TYPE = STATIONLEVEL_TYPE;
    }

    public void setSTATIONLEVEL_XZ(String STATIONLEVEL_XZ) {
        this.STATIONLEVEL_XZ = STATIONLEVEL_XZ;
    }

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public void setSTATIONLON_CORRECTION(double STATIONLON_CORRECTION) {
        this.STATIONLON_CORRECTION = STATIONLON_CORRECTION;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public void setSTATIONTYPE(String STATIONTYPE) {
        this.STATIONTYPE = STATIONTYPE;
    }

    public void setTOWN(String TOWN) {
        this.TOWN = TOWN;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    public void setVISIBILITY_CURRENT_HAPPENTIME(String VISIBILITY_CURRENT_HAPPENTIME) {
        this.VISIBILITY_CURRENT_HAPPENTIME = VISIBILITY_CURRENT_HAPPENTIME;
    }

    /**
     * A double argument needs an explicit cast to float to be passed here, which can drop
     * precision.
     */
    public void setVISIBILITY_CURRENT_VALUE(float VISIBILITY_CURRENT_VALUE) {
        this.VISIBILITY_CURRENT_VALUE = VISIBILITY_CURRENT_VALUE;
    }
}
