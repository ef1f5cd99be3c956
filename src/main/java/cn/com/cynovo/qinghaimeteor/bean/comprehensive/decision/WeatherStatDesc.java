/*
 * Wraps one description string; the field is public, so the accessors are optional.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.decision;

public class WeatherStatDesc {

    public String TXTDESC;

    public String getTXTDESC() {
        return TXTDESC;
    }

    public void setTXTDESC(String TXTDESC) {
        this.TXTDESC = TXTDESC;
    }
}
