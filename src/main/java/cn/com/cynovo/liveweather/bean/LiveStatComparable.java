/*
 * Base for per-county statistics that carries four numeric values and a county name. The values
 * have no setters, so only same-package code such as subclasses assigns them, and they read 0.0
 * until then.
 */
package cn.com.cynovo.liveweather.bean;

public class LiveStatComparable {
    double firstValue;
    double secondValue;
    double thirdValue;
    double fourthValue;
    String COUNTYNAME;//区县名

    public double getFirstValue() {
        return firstValue;
    }

    public double getFourthValue() {
        return fourthValue;
    }

    public double getSecondValue() {
        return secondValue;
    }

    public double getThirdValue() {
        return thirdValue;
    }

    public String getCOUNTYNAME() {
        return COUNTYNAME;
    }

    public void setCOUNTYNAME(String COUNTYNAME) {
        this.COUNTYNAME = COUNTYNAME;
    }
}
