/*
 * Carries one lightning record as a flat set of fields, each with a plain getter and setter, and
 * has no logic, validation or parent class. The measurement values are primitive doubles that read
 * as 0.0 until set, and the time and code values are strings that stay null until set. CHARGE and
 * COUNTYCODE are typed as Object, so they accept a value of any type, including null.
 */
package cn.com.cynovo.liveweather.bean;

public class LiveThunder {

    private double LONGITUDE;
    private double LATITUDE;
    private double HEIGHT;
    private double INTENSION;
    /**
     * Declared as Object, so a reader must check the runtime type before casting; a cast to the
     * wrong type fails with ClassCastException.
     */
    private Object CHARGE;
    private String CGIC;
    private double ERROR;
    private double SLOPE;
    private String LOCATION;
    /**
     * The four time values below are kept as unparsed strings and nothing here converts them.
     * Ordering them as strings matches time order only if they share one fixed-width format.
     */
    private String PARSETIME;
    private String HAPPENTIME;
    private String HAPPENTIMESTR;
    private String ADDTIME;
    private String AREACODE;
    /**
     * Typed as Object while AREACODE is a String, so comparing the two codes needs a type check
     * first.
     */
    private Object COUNTYCODE;
    private String DATASOURCE;
    /**
     * Primitive int, so an unset identifier reads as 0 rather than null.
     */
    private int ID;

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public double getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(double HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public double getINTENSION() {
        return INTENSION;
    }

    public void setINTENSION(double INTENSION) {
        this.INTENSION = INTENSION;
    }

    public Object getCHARGE() {
        return CHARGE;
    }

    public void setCHARGE(Object CHARGE) {
        this.CHARGE = CHARGE;
    }

    public String getCGIC() {
        return CGIC;
    }

    public void setCGIC(String CGIC) {
        this.CGIC = CGIC;
    }

    public double getERROR() {
        return ERROR;
    }

    public void setERROR(double ERROR) {
        this.ERROR = ERROR;
    }

    public double getSLOPE() {
        return SLOPE;
    }

    public void setSLOPE(double SLOPE) {
        this.SLOPE = SLOPE;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getPARSETIME() {
        return PARSETIME;
    }

    public void setPARSETIME(String PARSETIME) {
        this.PARSETIME = PARSETIME;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    public String getHAPPENTIMESTR() {
        return HAPPENTIMESTR;
    }

    public void setHAPPENTIMESTR(String HAPPENTIMESTR) {
        this.HAPPENTIMESTR = HAPPENTIMESTR;
    }

    public String getADDTIME() {
        return ADDTIME;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }

    public String getAREACODE() {
        return AREACODE;
    }

    public void setAREACODE(String AREACODE) {
        this.AREACODE = AREACODE;
    }

    public Object getCOUNTYCODE() {
        return COUNTYCODE;
    }

    public void setCOUNTYCODE(Object COUNTYCODE) {
        this.COUNTYCODE = COUNTYCODE;
    }

    public String getDATASOURCE() {
        return DATASOURCE;
    }

    public void setDATASOURCE(String DATASOURCE) {
        this.DATASOURCE = DATASOURCE;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
