/*
 * Holds one prediction time as unparsed text, read and written through a single getter and setter.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

public class WindPredictTimeEntity {

    private String PREDICTIONTIME;

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }
}
