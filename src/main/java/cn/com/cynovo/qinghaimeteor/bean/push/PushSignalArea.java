/*
 * Holds one selectable area for a push setting together with a marker string; the constructor sets
 * all three fields and each can later be replaced through its setter.
 */
package cn.com.cynovo.qinghaimeteor.bean.push;

public class PushSignalArea {
    private String area;
    private boolean isChose;
    private String marker ;

    public PushSignalArea(String area, boolean isChose,String marker){
        this.area = area;
        this.isChose = isChose;
        this.marker = marker;
    }

    public String getArea() {
        return area;
    }

    public String getMarker() {
        return marker;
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

    public void setMarker(String marker) {
        this.marker = marker;
    }
}
