/*
 * Plain mutable holder of seven String values for one typhoon, each with a getter and setter that
 * store and return the value unchanged, with no validation, conversion or defaults beyond null.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

public class CurrTyphoonEntity {

    /**
     * All fields stay null until their setter runs. Even number-like values such as HAPPENYEAR and
     * SEQ are kept as text, so callers must parse them before doing arithmetic or numeric
     * ordering.
     */
    private String CODE;
    private String ENNAME;
    private String HAPPENYEAR;
    private String ID;
    private String NAME;
    private String SEQ;
    private String TYPHOONTYPE;

    public String getCODE() {
        return CODE;
    }

    public String getENNAME() {
        return ENNAME;
    }

    public String getHAPPENYEAR() {
        return HAPPENYEAR;
    }

    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }

    public String getSEQ() {
        return SEQ;
    }

    public String getTYPHOONTYPE() {
        return TYPHOONTYPE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setENNAME(String ENNAME) {
        this.ENNAME = ENNAME;
    }

    public void setHAPPENYEAR(String HAPPENYEAR) {
        this.HAPPENYEAR = HAPPENYEAR;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public void setTYPHOONTYPE(String TYPHOONTYPE) {
        this.TYPHOONTYPE = TYPHOONTYPE;
    }
}
