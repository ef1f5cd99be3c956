/*
 * Extends the typhoon track point in TyphoonDetailEntity with five forecast-specific String fields
 * and makes instances sortable by FORECASTTIME. The added fields have getters and setters that
 * pass values through unchanged. Position, wind and pressure values are inherited from the parent.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

import app.coroutine2.TimeFormatter;

import androidx.annotation.NonNull;

public class ForecastTyphoonDetailEntity extends TyphoonDetailEntity implements Comparable<ForecastTyphoonDetailEntity> {

    private String FORECASTBEGINTIME;
    private String FORECASTSTATION;
    private String FORECASTTIME;
    /**
     * These string coordinates are separate from the inherited double LATITUDE and LONGITUDE;
     * setting one pair never updates the other.
     */
    private String TYPHOONDETAILLAT;
    private String TYPHOONDETAILLON;

    public String getFORECASTBEGINTIME() {
        return FORECASTBEGINTIME;
    }

    public String getFORECASTSTATION() {
        return FORECASTSTATION;
    }

    public String getFORECASTTIME() {
        return FORECASTTIME;
    }

    public String getTYPHOONDETAILLAT() {
        return TYPHOONDETAILLAT;
    }

    public String getTYPHOONDETAILLON() {
        return TYPHOONDETAILLON;
    }

    public void setFORECASTBEGINTIME(String FORECASTBEGINTIME) {
        this.FORECASTBEGINTIME = FORECASTBEGINTIME;
    }

    public void setFORECASTSTATION(String FORECASTSTATION) {
        this.FORECASTSTATION = FORECASTSTATION;
    }

    public void setFORECASTTIME(String FORECASTTIME) {
        this.FORECASTTIME = FORECASTTIME;
    }

    public void setTYPHOONDETAILLAT(String TYPHOONDETAILLAT) {
        this.TYPHOONDETAILLAT = TYPHOONDETAILLAT;
    }

    public void setTYPHOONDETAILLON(String TYPHOONDETAILLON) {
        this.TYPHOONDETAILLON = TYPHOONDETAILLON;
    }

    /**
     * 以FORECASTTIME属性排列
     */
    @Override
    public int compareTo(@NonNull ForecastTyphoonDetailEntity entity) {
        // Both FORECASTTIME strings go through TimeFormatter.parseMillis, and the other entity's
        // value is subtracted from this one's, so an earlier time sorts first. For example, 10:00
        // against 13:00 on the same day gives -10800000, which is negative, so the 10:00 point
        // comes before the 13:00 point.
        return (int) (TimeFormatter.parseMillis(getFORECASTTIME()) - TimeFormatter.parseMillis(entity.getFORECASTTIME()));
    }
}
