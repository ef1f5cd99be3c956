/*
 * Holds a forecast for one point: position and product time as strings, plus a list of nested
 * time-slot entries that each carry element names and float values. The outer class has getters
 * and setters, and the nested class has getters only.
 */
package cn.com.cynovo.qinghaimeteor.bean;

import java.util.List;

public class AnyPoint {


    /**
     * Latitude and longitude are kept as String, so callers must parse them before any arithmetic.
     */
    private String lat;
    private String lon;

    private String producttime;
    private List<ElementlistBean> elementlist;

    public List<ElementlistBean> getElementlist() {
        return elementlist;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getProducttime() {
        return producttime;
    }



    public void setElementlist(List<ElementlistBean> elementlist) {
        this.elementlist = elementlist;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setProducttime(String producttime) {
        this.producttime = producttime;
    }

    /**
     * Only getters exist, so code outside the class cannot assign these fields through methods.
     */
    public static class ElementlistBean {

        private String begintime;
        private String timesession;
        private List<String> elementname;
        private List<Float> elementvalue;

        public String getBegintime() {
            return begintime;
        }

        public List<String> getElementname() {
            return elementname;
        }

        public List<Float> getElementvalue() {
            return elementvalue;
        }

        public String getTimesession() {
            return timesession;
        }

    }
}
