/*
 * Pairs a product time string with a file path string; both are stored and returned unchanged
 * through plain getters and setters.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive;

public class ImagePlay {

    private String PRODUCTTIME;
    private String FILEPATH;

    public String getPRODUCTTIME() {
        return PRODUCTTIME;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public void setPRODUCTTIME(String PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }
}
