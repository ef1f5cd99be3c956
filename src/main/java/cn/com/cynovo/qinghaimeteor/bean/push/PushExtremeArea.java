/*
 * Holds one selectable area for a push setting: the constructor sets the area and whether it is
 * chosen, while tag starts null until setTag is called.
 */
package cn.com.cynovo.qinghaimeteor.bean.push;

public class PushExtremeArea {
    private String area;
    private boolean isChose;
    private String tag ;

    public PushExtremeArea(String area, boolean isChose){
        this.area = area;
        this.isChose = isChose;
    }

    public String getArea() {
        return area;
    }

    public String getTag() {
        return tag;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
