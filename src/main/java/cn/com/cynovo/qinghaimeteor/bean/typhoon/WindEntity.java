/*
 * Mutable holder for one gridded wind dataset: date and hour parts, a layer and time session, grid
 * start and end values, grid sizes and steps, a title and a two-dimensional array of values. The
 * accessors store and return each value as given and compute nothing. Any link between the bounds,
 * the sizes and the dimensions of the array is left to callers.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

/**
 * 风场预报、实况数据
 */
public class WindEntity {

    /**
     * Date and time are split into separate int parts that all default to 0; nothing checks that
     * together they form a valid date.
     */
    private int day;
    /**
     * Start and end bounds are ints while nlat and nlon are doubles. Nothing here checks that
     * latsize and lonsize match the actual dimensions of data.
     */
    private int endlat;
    private int endlon;
    private int hour;
    private int latsize;
    private int layer;
    private int lonsize;
    private int month;
    private double nlat;
    private double nlon;
    private int startlat;
    private int startlon;
    private int timesession;
    private String title;
    private int year;
    /**
     * The array holds boxed Double values, so individual cells can be null and must be checked
     * before they are unboxed for double arithmetic.
     */
    private Double[][] data;

    /**
     * The array reference is returned and stored as is, without copying, so edits made through it
     * change this object's data.
     */
    public Double[][] getData() {
        return data;
    }

    public int getDay() {
        return day;
    }

    public int getEndlat() {
        return endlat;
    }

    public int getEndlon() {
        return endlon;
    }

    public int getHour() {
        return hour;
    }

    public int getLatsize() {
        return latsize;
    }

    public int getLayer() {
        return layer;
    }

    public int getLonsize() {
        return lonsize;
    }

    public int getMonth() {
        return month;
    }

    public double getNlat() {
        return nlat;
    }

    public double getNlon() {
        return nlon;
    }

    public int getStartlat() {
        return startlat;
    }

    public int getStartlon() {
        return startlon;
    }

    public int getTimesession() {
        return timesession;
    }

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public void setData(Double[][] data) {
        this.data = data;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEndlat(int endlat) {
        this.endlat = endlat;
    }

    public void setEndlon(int endlon) {
        this.endlon = endlon;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setLatsize(int latsize) {
        this.latsize = latsize;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setLonsize(int lonsize) {
        this.lonsize = lonsize;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNlat(double nlat) {
        this.nlat = nlat;
    }

    public void setNlon(double nlon) {
        this.nlon = nlon;
    }

    public void setStartlat(int startlat) {
        this.startlat = startlat;
    }

    public void setStartlon(int startlon) {
        this.startlon = startlon;
    }

    public void setTimesession(int timesession) {
        this.timesession = timesession;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
