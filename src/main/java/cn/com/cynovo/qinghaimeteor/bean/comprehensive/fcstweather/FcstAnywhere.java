/*
 * Carries a forecast for one station: its code, name, province, city, county and coordinates, plus
 * a list of ElementlistBean entries. Each entry pairs a time-session text with a list of element
 * names and a list of Float values. The bean only stores these values and computes nothing.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather;

import java.util.List;

/**
 * 预报元素详情
 */
public class FcstAnywhere {

    private String city;
    private String county;
    /**
     * Latitude and longitude are stored as strings, so a caller must parse them before use. Null
     * or malformed text only fails at that point.
     */
    private String lat;
    private String lon;
    private String province;
    private String stationcode;
    private String stationname;
    private List<ElementlistBean> elementlist;

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public List<ElementlistBean> getElementlist() {
        return elementlist;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getProvince() {
        return province;
    }

    public String getStationcode() {
        return stationcode;
    }

    public String getStationname() {
        return stationname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStationcode(String stationcode) {
        this.stationcode = stationcode;
    }

    public void setStationname(String stationname) {
        this.stationname = stationname;
    }

    /**
     * The name list and the value list are separate, and nothing here checks that they have the
     * same length. A caller pairing elementname.get(i) with elementvalue.get(i) must compare their
     * sizes first.
     */
    public static class ElementlistBean {

        private String timesession;
        private List<String> elementname;
        /**
         * The elements are boxed Float, so a null entry throws NullPointerException when it is
         * unboxed to float.
         */
        private List<Float> elementvalue;

        public List<String> getElementname() {
            return elementname;
        }

        public List<Float> getElementvalue() {
            return elementvalue;
        }

        public String getTimesession() {
            return timesession;
        }

        public void setElementname(List<String> elementname) {
            this.elementname = elementname;
        }

        public void setElementvalue(List<Float> elementvalue) {
            this.elementvalue = elementvalue;
        }

        public void setTimesession(String timesession) {
            this.timesession = timesession;
        }
    }
}
