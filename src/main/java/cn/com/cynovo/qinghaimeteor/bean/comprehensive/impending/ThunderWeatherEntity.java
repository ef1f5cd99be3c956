/*
 * Records one lightning event as plain mutable state, with each setter storing its argument
 * unchanged and each getter returning it. Position is kept both as numeric LATITUDE and LONGITUDE
 * and as the text fields AREA and LOCATION. Time is kept both as HAPPENTIME and HAPPENTIMESTR, and
 * nothing keeps either pair consistent.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending;

public class ThunderWeatherEntity {
    /**
     * ADDTIME and PARSETIME are text kept apart from HAPPENTIME; nothing here parses, orders or
     * compares them.
     */
    private String ADDTIME;
    private String AREA;
    /**
     * CHARGE, ENERGY, INTENSION and SLOPE are doubles with no range checks, so negative values are
     * stored as given, and an unset one reads as 0.0.
     */
    private double CHARGE;
    private String DATASOURCE;
    private double ENERGY;
    /**
     * ERROR alone is a float, so a double value must be narrowed by the caller before setERROR and
     * may lose precision.
     */
    private float ERROR;
    private String HAPPENTIME;
    private String HAPPENTIMESTR;
    /**
     * A primitive int, so a record never given an ID reads as 0.
     */
    private int ID;
    private double INTENSION;
    private double LATITUDE;
    private String LOCATION;
    private double LONGITUDE;
    private String PARSETIME;
    private double SLOPE;

    public String getADDTIME() {
        return ADDTIME;
    }

    public String getAREA() {
        return AREA;
    }

    public double getCHARGE() {
        return CHARGE;
    }

    public String getDATASOURCE() {
        return DATASOURCE;
    }

    public double getENERGY() {
        return ENERGY;
    }

    public float getERROR() {
        return ERROR;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public String getHAPPENTIMESTR() {
        return HAPPENTIMESTR;
    }

    public int getID() {
        return ID;
    }

    public double getINTENSION() {
        return INTENSION;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public String getPARSETIME() {
        return PARSETIME;
    }

    public double getSLOPE() {
        return SLOPE;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public void setCHARGE(double CHARGE) {
        this.CHARGE = CHARGE;
    }

    public void setDATASOURCE(String DATASOURCE) {
        this.DATASOURCE = DATASOURCE;
    }

    public void setENERGY(double ENERGY) {
        this.ENERGY = ENERGY;
    }

    public void setERROR(float ERROR) {
        this.ERROR = ERROR;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    public void setHAPPENTIMESTR(String HAPPENTIMESTR) {
        this.HAPPENTIMESTR = HAPPENTIMESTR;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setINTENSION(double INTENSION) {
        this.INTENSION = INTENSION;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setPARSETIME(String PARSETIME) {
        this.PARSETIME = PARSETIME;
    }

    public void setSLOPE(double SLOPE) {
        this.SLOPE = SLOPE;
    }
}
