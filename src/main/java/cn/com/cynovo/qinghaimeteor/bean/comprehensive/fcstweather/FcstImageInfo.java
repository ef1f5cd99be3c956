/*
 * Stores one forecast image record: an int id and hour, a file path, and three times as text
 * (added, prediction and product), with only getters and setters.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather;

public class FcstImageInfo {

    private String ADDTIME;
    private String FILEPATH;
    /**
     * HOUR and ID are primitive ints, so an unset record reads 0 for both rather than null.
     */
    private int HOUR;
    private int ID;
    private String PREDICTIONTIME;
    private String PRODUCTTIME;

    public String getADDTIME() {
        return ADDTIME;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public int getHOUR() {
        return HOUR;
    }

    public int getID() {
        return ID;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public String getPRODUCTTIME() {
        return PRODUCTTIME;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    public void setHOUR(int HOUR) {
        this.HOUR = HOUR;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }

    public void setPRODUCTTIME(String PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }
}
