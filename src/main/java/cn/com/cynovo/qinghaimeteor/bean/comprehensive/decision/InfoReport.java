/*
 * Describes one issued report: an ID, an RN number, issue and prediction times, a title, and four
 * separate file path strings, each with a plain getter and setter.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.decision;

public class InfoReport {


    /**
     * ID and RN are primitive ints that default to 0 when unset; the class keeps them separate and
     * does not derive one from the other.
     */
    private int ID;
    private int RN;
    /**
     * ISSUETIME, PREDICTIONTIME and ADDTIME are Strings with no format enforced.
     */
    private String ISSUETIME;
    private String PREDICTIONTIME;
    private String TITLE;
    /**
     * The four path fields are independent, and any of them is null if never set, so callers must
     * check the one they need before use.
     */
    private String WORDFILEPATH;
    private String JPGFILEPATH;
    private String PDFFILEPATH;
    private String SWFFILEPATH;
    private String ADDTIME;

    public int getID() {
        return ID;
    }

    public int getRN() {
        return RN;
    }

    public String getISSUETIME() {
        return ISSUETIME;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getWORDFILEPATH() {
        return WORDFILEPATH;
    }

    public String getJPGFILEPATH() {
        return JPGFILEPATH;
    }

    public String getPDFFILEPATH() {
        return PDFFILEPATH;
    }

    public String getSWFFILEPATH() {
        return SWFFILEPATH;
    }

    public String getADDTIME() {
        return ADDTIME;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public void setISSUETIME(String ISSUETIME) {
        this.ISSUETIME = ISSUETIME;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setWORDFILEPATH(String WORDFILEPATH) {
        this.WORDFILEPATH = WORDFILEPATH;
    }

    public void setJPGFILEPATH(String JPGFILEPATH) {
        this.JPGFILEPATH = JPGFILEPATH;
    }

    public void setPDFFILEPATH(String PDFFILEPATH) {
        this.PDFFILEPATH = PDFFILEPATH;
    }

    public void setSWFFILEPATH(String SWFFILEPATH) {
        this.SWFFILEPATH = SWFFILEPATH;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }
}
