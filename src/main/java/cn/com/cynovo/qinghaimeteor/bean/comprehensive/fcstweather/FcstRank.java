/*
 * Holds one station's entry in a forecast ranking: its int rank, its station name and two float
 * values.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather;

public class FcstRank {

    private int rank;
    private String stationName;
    /**
     * Primitive floats default to 0.0 when unset, so a missing value reads as zero.
     */
    private float value;
    private float value2;

    public int getRank() {
        return rank;
    }

    public String getStationName() {
        return stationName;
    }

    public float getValue() {
        return value;
    }

    public float getValue2() {
        return value2;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setValue2(float value2) {
        this.value2 = value2;
    }
}
