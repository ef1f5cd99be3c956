/*
 * Record for one ranked station. It holds city, county, town, station code, name and coordinates,
 * a RANKING int, a title and two nullable Double values, compareValue and extraValue.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

public class LiveRankComparable {
    /**
     * Fields have package access, so other classes in bean.main can read and write them directly
     * as well as through the accessors.
     */
    String CITY;
    String COUNTY;
    int RANKING;
    String STATIONCODE;
    /**
     * Coordinates are primitive doubles here and read 0.0 when unset, unlike the String
     * coordinates in Aqi.
     */
    double STATIONLAT;
    double STATIONLON;
    String STATIONNAME;
    String TOWN;
    String title;
    /**
     * Boxed Doubles: null unless assigned, and unboxing a null getter result throws
     * NullPointerException.
     */
    Double compareValue;

    Double extraValue;

    public Double getExtraValue() {
        return extraValue;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public void setTOWN(String TOWN) {
        this.TOWN = TOWN;
    }

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public void setSTATIONLAT(double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setRANKING(int RANKING) {
        this.RANKING = RANKING;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getCITY() {
        return CITY;
    }

    public int getRANKING() {
        return RANKING;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public double getSTATIONLAT() {
        return STATIONLAT;
    }

    public double getSTATIONLON() {
        return STATIONLON;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public String getTOWN() {
        return TOWN;
    }

    public Double getCompareValue() {
        return compareValue;
    }

    public String getTitle() {
        return title;
    }
}
