/*
 * Mutable holder of five String values for one past typhoon, each with a pass-through getter and
 * setter and no validation, so any unset value stays null.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

public class TyphoonHistoryEntity {

    /**
     * CODE and ID are separate strings; nothing in this class ties one to the other or checks
     * either for uniqueness.
     */
    private String CODE;
    private String HAPPENYEAR;
    private String ID;
    /**
     * 台风名称
     */
    private String NAME;
    /**
     * 台风编号
     */
    private String SEQ;

    public String getCODE() {
        return CODE;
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

    public void setCODE(String CODE) {
        this.CODE = CODE;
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
}
