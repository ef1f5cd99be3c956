/*
 * Carries one lightning record as plain fields with a getter and setter for each. Nothing is
 * computed or checked, so values stay exactly as assigned.
 */
package cn.com.cynovo.qinghaimeteor.bean;

public class LiveThunder {

    /**
     * ID is a primitive int and defaults to 0 when never set, so an unset record and one with ID 0
     * look the same.
     */
    private int ID;
    private String HAPPENTIME;
    /**
     * The numeric readings are primitive doubles that default to 0.0, so a missing value reads as
     * 0.0, not null, and callers cannot tell the two apart from these fields.
     */
    private double LONGITUDE;
    private double LATITUDE;
    private double HEIGHT;
    private double INTENSION;
    private double SLOPE;
    private double ERROR;
    private String AREACODE;
    /**
     * CHARGE and COUNTYCODE are typed Object, so whatever was assigned comes back unconverted and
     * callers must check its runtime type before casting.
     */
    private Object CHARGE;
    private Object COUNTYCODE;
    private String LOCATION;
    private String DATASOURCE;
    /**
     * PARSETIME and ADDTIME are raw Strings with no format enforced, so any date parsing happens
     * in the caller.
     */
    private String PARSETIME;
    private String ADDTIME;
    /**
     * HAPPENTIMESTR is a second String alongside HAPPENTIME; the class keeps both independently
     * and does not derive one from the other.
     */
    private String HAPPENTIMESTR;
    private String CGIC;

    public int getID() {
        return ID;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public double getHEIGHT() {
        return HEIGHT;
    }

    public double getINTENSION() {
        return INTENSION;
    }

    public double getSLOPE() {
        return SLOPE;
    }

    public double getERROR() {
        return ERROR;
    }

    public String getAREACODE() {
        return AREACODE;
    }

    public Object getCHARGE() {
        return CHARGE;
    }

    public Object getCOUNTYCODE() {
        return COUNTYCODE;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public String getDATASOURCE() {
        return DATASOURCE;
    }

    public String getPARSETIME() {
        return PARSETIME;
    }

    public String getADDTIME() {
        return ADDTIME;
    }

    public String getHAPPENTIMESTR() {
        return HAPPENTIMESTR;
    }

    public String getCGIC() {
        return CGIC;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setHEIGHT(double HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public void setINTENSION(double INTENSION) {
        this.INTENSION = INTENSION;
    }

    public void setSLOPE(double SLOPE) {
        this.SLOPE = SLOPE;
    }

    public void setERROR(double ERROR) {
        this.ERROR = ERROR;
    }

    public void setAREACODE(String AREACODE) {
        this.AREACODE = AREACODE;
    }

    public void setCHARGE(Object CHARGE) {
        this.CHARGE = CHARGE;
    }

    public void setCOUNTYCODE(Object COUNTYCODE) {
        this.COUNTYCODE = COUNTYCODE;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setDATASOURCE(String DATASOURCE) {
        this.DATASOURCE = DATASOURCE;
    }

    public void setPARSETIME(String PARSETIME) {
        this.PARSETIME = PARSETIME;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }

    public void setHAPPENTIMESTR(String HAPPENTIMESTR) {
        this.HAPPENTIMESTR = HAPPENTIMESTR;
    }

    public void setCGIC(String CGIC) {
        this.CGIC = CGIC;
    }
}
