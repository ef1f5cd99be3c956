/*
 * Holds one option's CODE, NAME, ID, PID, NODETYPE and SEQ plus a list of child options. It can be
 * built empty or copied value by value from an AlnoTixData.DutyBean. Neither constructor fills the
 * child list, so children are added through getNodeList or setNodeList.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

import java.util.ArrayList;
import java.util.List;

public class AlnoTixOption {

    private String CODE;
    private int ID;
    private String NAME;
    private int NODETYPE;

    public String getCODE() {
        return CODE;
    }

    public int getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }

    public int getNODETYPE() {
        return NODETYPE;
    }

    public List<AlnoTixOption> getNodeList() {
        return nodeList;
    }

    public int getPID() {
        return PID;
    }

    public int getSEQ() {
        return SEQ;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setNODETYPE(int NODETYPE) {
        this.NODETYPE = NODETYPE;
    }

    /**
     * Replaces the list reference outright; passing null makes getNodeList return null instead of
     * an empty list.
     */
    public void setNodeList(List<AlnoTixOption> nodeList) {
        this.nodeList = nodeList;
    }

    public void setPID(int PID) {
        this.PID = PID;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    private int PID;
    private int SEQ;


    // 子节点
    private List<AlnoTixOption> nodeList = new ArrayList<>();

    /**
     * Leaves every scalar at its default (null strings, zero ints) and nodeList as a fresh empty
     * list owned by this instance.
     */
    public AlnoTixOption(){}

    /**
     * Copies the six scalar values from item, and nodeList keeps its empty default. A null item
     * throws NullPointerException.
     */
    public AlnoTixOption(AlnoTixData.DutyBean item){
        CODE = item.getCODE();
        NODETYPE = item.getNODETYPE();
        PID = item.getPID();
        ID = item.getID();
        SEQ = item.getSEQ();
        NAME = item.getNAME();
    }

}
