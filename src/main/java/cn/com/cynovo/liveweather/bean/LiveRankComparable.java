package cn.com.cynovo.liveweather.bean;

/**
 * Base type for ranked station rows: it holds the location fields and ranking shared by every row,
 * plus compareValue, the number a row is ranked by. The fields are package-private, so subclasses
 * in this package assign compareValue directly from their own readings. compareValue stays null
 * until such code runs.
 */
public class LiveRankComparable {

    String CITY;
    String CITYCODE;
    String COUNTY;
    String COUNTYCODE;
    String PROVINCECODE;
    int RANKING;
    String STATIONCODE;
    double STATIONLAT;
    double STATIONLON;
    String STATIONNAME;
    String TOWN;

    /**
     * Has a getter but no setter in this class, so it can be filled only by code with package
     * access, such as a subclass's setCompareValue.
     */
    Double compareValue;
    String title;

    /**
     * Like compareValue, it has no setter here, so it stays null unless code in this package or a
     * subclass assigns it.
     */
    Double extraValue;

    public String getCITY() {
        return CITY;
    }

    public String getCITYCODE() {
        return CITYCODE;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getCOUNTYCODE() {
        return COUNTYCODE;
    }

    public Double getCompareValue() {
        return compareValue;
    }

    public Double getExtraValue() {
        return extraValue;
    }

    public String getPROVINCECODE() {
        return PROVINCECODE;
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

    /**
     * Returns the title field, which nothing in this class assigns. Subclasses may override this,
     * as the humidity row does with a fixed label.
     */
    public String getTitle() {
        return title;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCITYCODE(String CITYCODE) {
        this.CITYCODE = CITYCODE;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setCOUNTYCODE(String COUNTYCODE) {
        this.COUNTYCODE = COUNTYCODE;
    }

    public void setPROVINCECODE(String PROVINCECODE) {
        this.PROVINCECODE = PROVINCECODE;
    }

    public void setRANKING(int RANKING) {
        this.RANKING = RANKING;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setSTATIONLAT(double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
    }

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public void setTOWN(String TOWN) {
        this.TOWN = TOWN;
    }

}
