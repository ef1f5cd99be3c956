/*
 * Holds a list of DutyBean records, each a flat set of code, name, ID, PID, NODETYPE and SEQ
 * values. AlnoTixOption copies these six values through its DutyBean constructor. The outer class
 * only stores the list it is given and does no processing of it.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

import java.util.List;

public class AlnoTixData {

    /**
     * Null until setDuty is called, so callers need a null check before iterating.
     */
    private List<DutyBean> duty;

    public List<DutyBean> getDuty() {
        return duty;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setDuty(List<DutyBean> duty) {
        this.duty = duty;
    }

    public static class DutyBean {

        private String CODE;
        private int NODETYPE;
        private int PID;
        private int ID;
        private int SEQ;
        private String NAME;

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public int getNODETYPE() {
            return NODETYPE;
        }

        public void setNODETYPE(int NODETYPE) {
            this.NODETYPE = NODETYPE;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getSEQ() {
            return SEQ;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }

}
