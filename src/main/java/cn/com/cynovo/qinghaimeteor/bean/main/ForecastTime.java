/*
 * Wraps one PREDICTIONTIME string, kept unparsed, which stays null until setPREDICTIONTIME is
 * called.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

public class ForecastTime {
    private String PREDICTIONTIME;

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }
}
