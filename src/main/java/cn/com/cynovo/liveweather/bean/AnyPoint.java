/*
 * Holds one point's data as a plain bean: a product time string, a latitude and longitude, and a
 * list of time-window entries. Each ElementlistBean carries begin and end time strings, a
 * timesession string, and element names and float values kept in two separate lists. No method
 * validates, copies or derives anything; each getter returns the stored value or reference and
 * each setter replaces it.
 */
package cn.com.cynovo.liveweather.bean;

import java.util.List;

public class AnyPoint {


    private String producttime;
    private double lat;
    private double lon;
    /**
     * Stored by reference, so the getter hands back this same list and changes made through it are
     * seen here; it stays null until setElementlist is called.
     */
    private List<ElementlistBean> elementlist;

    public List<ElementlistBean> getElementlist() {
        return elementlist;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getProducttime() {
        return producttime;
    }

    public void setElementlist(List<ElementlistBean> elementlist) {
        this.elementlist = elementlist;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setProducttime(String producttime) {
        this.producttime = producttime;
    }

    public static class ElementlistBean {

        private String begintime;
        private String endtime;
        private String timesession;
        private List<String> elementname;
        private List<Float> elementvalue;

        public String getBeginTime() {
            return begintime;
        }

        public List<String> getElementname() {
            return elementname;
        }

        public List<Float> getElementvalue() {
            return elementvalue;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getTimesession() {
            return timesession;
        }

        public void setBeginTime(String begintime) {
            this.begintime = begintime;
        }

        public void setElementname(List<String> elementname) {
            this.elementname = elementname;
        }

        public void setElementvalue(List<Float> elementvalue) {
            this.elementvalue = elementvalue;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setTimesession(String timesession) {
            this.timesession = timesession;
        }
    }
}
