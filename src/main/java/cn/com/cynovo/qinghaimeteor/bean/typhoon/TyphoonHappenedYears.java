/*
 * Holds a single year as text, read and written through one getter and setter.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

public class TyphoonHappenedYears {

    private String HAPPENYEAR;

    public String getHAPPENYEAR() {
        return HAPPENYEAR;
    }

    public void setHAPPENYEAR(String HAPPENYEAR) {
        this.HAPPENYEAR = HAPPENYEAR;
    }
}
