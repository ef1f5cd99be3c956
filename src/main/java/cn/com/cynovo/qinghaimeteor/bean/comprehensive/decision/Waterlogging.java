/*
 * Holds one ranking row: a rank number, a station name and an accumulated rainfall value.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.decision;

/**
 * 降水列表
 */
public class Waterlogging {
    private int rank;
    private String station;
    /**
     * rainSum is a String, so any numeric sort or total needs parsing first.
     */
    private String rainSum;  //累积降水

    /**
     * Declaring this constructor removes the default one, so every instance must be built with all
     * three values supplied.
     */
    public Waterlogging(int rank, String station, String rainSum) {
        this.rank = rank;
        this.station = station;
        this.rainSum = rainSum;

    }

    public String getRainSum() {
        return rainSum;
    }

    public int getRank() {
        return rank;
    }

    public String getStation() {
        return station;
    }


    public void setRainSum(String rainSum) {
        this.rainSum = rainSum;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStation(String station) {
        this.station = station;
    }

}
