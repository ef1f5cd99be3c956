/*
 * Pairs a type string with an integer level count; the area starts null because the constructor
 * sets only its two values, and setArea fills it in later.
 */
package cn.com.cynovo.qinghaimeteor.bean.push;

public class PushType {
    private String type ;
    private int levelSum ;
    private String area;
    private String tag ;

    public PushType(String type, int levelSum) {
        this.type = type;
        this.levelSum = levelSum;
    }

    public String getArea() {
        return area;
    }

    public int getLevelSum() {
        return levelSum;
    }

    public String getType() {
        return type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLevelSum(int levelSum) {
        this.levelSum = levelSum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
