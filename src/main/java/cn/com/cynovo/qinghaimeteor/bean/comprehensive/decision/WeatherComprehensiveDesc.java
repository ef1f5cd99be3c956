/*
 * Holds one issued weather text: ID, title, issue and prediction times, content and issuing unit
 * name, each reached through a plain getter and setter.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.decision;

public class WeatherComprehensiveDesc {


    private int ID;
    private String TITLE;
    /**
     * Both time fields are Strings with no format enforced.
     */
    private String ISSUETIME;
    private String PREDICTIONTIME;
    /**
     * CONTENT is stored and returned unchanged; this class applies no trimming, length limit or
     * formatting.
     */
    private String CONTENT;
    private String ISSUEUNITNAME;

    public int getID() {
        return ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getISSUETIME() {
        return ISSUETIME;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getISSUEUNITNAME() {
        return ISSUEUNITNAME;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setISSUETIME(String ISSUETIME) {
        this.ISSUETIME = ISSUETIME;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setISSUEUNITNAME(String ISSUEUNITNAME) {
        this.ISSUEUNITNAME = ISSUEUNITNAME;
    }
}
