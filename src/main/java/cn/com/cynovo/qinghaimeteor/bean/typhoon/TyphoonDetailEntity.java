/*
 * Mutable record for one point on a typhoon track: time, position, movement, pressure, wind values
 * and three groups of wind radii, plus the lower-case posIndex and typhoonName kept alongside
 * them. Every field has a getter and setter that pass the value through untouched, with no
 * validation or computed values. ForecastTyphoonDetailEntity extends this class, so forecast
 * points reuse all of these fields and accessors.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

public class TyphoonDetailEntity {

    /**
     * Pressure, time and ID are kept as unparsed strings. This class has no comparison of its own,
     * so callers must parse HAPPENTIME before they can order points by it.
     */
    private String AIRPRESSURE;
    private String HAPPENTIME;
    private String ID;
    /**
     * Latitude and longitude are doubles that default to 0.0, so an unset point reads as 0,0
     * rather than as missing.
     */
    private double LATITUDE;
    private double LONGITUDE;
    /**
     * Direction is text while MOVESPEED below is a float, so only the speed can be used in
     * arithmetic without parsing.
     */
    private String MOVEDIRECTION;
    private float MOVESPEED;
    private String TYPHOONDETAILID;
    private String TYPHOONTYPE;
    /**
     * WINDPOWER is a float while WINDSPEED is a String, so the two wind values need different
     * handling by callers.
     */
    private float WINDPOWER;
    /**
     * Each wind-radius group (7, 10 and 12) has one overall value and four quadrant values, NE,
     * NW, SE and SW. All five are independent floats, so nothing keeps the overall value
     * consistent with the quadrants, and any unset value reads 0.0f, which looks the same as a
     * real zero radius.
     */
    private float WINDRADIUS10;
    private float WINDRADIUS10NE;
    private float WINDRADIUS10NW;
    private float WINDRADIUS10SE;
    private float WINDRADIUS10SW;
    private float WINDRADIUS12;
    private float WINDRADIUS12NE;
    private float WINDRADIUS12NW;
    private float WINDRADIUS12SE;
    private float WINDRADIUS12SW;
    private float WINDRADIUS7;
    private float WINDRADIUS7NE;
    private float WINDRADIUS7NW;
    private float WINDRADIUS7SE;
    private float WINDRADIUS7SW;
    /**
     * Wind speed is stored as text, so a non-numeric value is accepted here and only fails when a
     * caller tries to parse it.
     */
    private String WINDSPEED;

    /**
     * 台风路径点的位置索引
     */
    private int posIndex;
    /**
     * 台风名称
     */
    private String typhoonName;

    public String getAIRPRESSURE() {
        return AIRPRESSURE;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    /**
     * The ID accessors are named getId and setId in mixed case, unlike the upper-case getters of
     * the other upper-case fields. Code written against getID(), as used in CurrTyphoonEntity,
     * must call getId() on this type instead.
     */
    public String getId() {
        return ID;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public String getMOVEDIRECTION() {
        return MOVEDIRECTION;
    }

    public float getMOVESPEED() {
        return MOVESPEED;
    }

    /**
     * posIndex defaults to 0 until set, so index 0 and "never set" look the same to callers.
     */
    public int getPosIndex() {
        return posIndex;
    }

    public String getTYPHOONDETAILID() {
        return TYPHOONDETAILID;
    }

    public String getTYPHOONTYPE() {
        return TYPHOONTYPE;
    }

    /**
     * typhoonName is null until setTyphoonName is called; nothing in this class fills it from the
     * other fields.
     */
    public String getTyphoonName() {
        return typhoonName;
    }

    public float getWINDPOWER() {
        return WINDPOWER;
    }

    public float getWINDRADIUS10() {
        return WINDRADIUS10;
    }

    public float getWINDRADIUS10NE() {
        return WINDRADIUS10NE;
    }

    public float getWINDRADIUS10NW() {
        return WINDRADIUS10NW;
    }

    public float getWINDRADIUS10SE() {
        return WINDRADIUS10SE;
    }

    public float getWINDRADIUS10SW() {
        return WINDRADIUS10SW;
    }

    public float getWINDRADIUS12() {
        return WINDRADIUS12;
    }

    public float getWINDRADIUS12NE() {
        return WINDRADIUS12NE;
    }

    public float getWINDRADIUS12NW() {
        return WINDRADIUS12NW;
    }

    public float getWINDRADIUS12SE() {
        return WINDRADIUS12SE;
    }

    public float getWINDRADIUS12SW() {
        return WINDRADIUS12SW;
    }

    public float getWINDRADIUS7() {
        return WINDRADIUS7;
    }

    public float getWINDRADIUS7NE() {
        return WINDRADIUS7NE;
    }

    public float getWINDRADIUS7NW() {
        return WINDRADIUS7NW;
    }

    public float getWINDRADIUS7SE() {
        return WINDRADIUS7SE;
    }

    public float getWINDRADIUS7SW() {
        return WINDRADIUS7SW;
    }

    public String getWINDSPEED() {
        return WINDSPEED;
    }

    public void setAIRPRESSURE(String AIRPRESSURE) {
        this.AIRPRESSURE = AIRPRESSURE;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    /**
     * setId writes the private ID field, so subclasses such as ForecastTyphoonDetailEntity can
     * only read or change it through this pair.
     */
    public void setId(String id) {
        this.ID = id;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setMOVEDIRECTION(String MOVEDIRECTION) {
        this.MOVEDIRECTION = MOVEDIRECTION;
    }

    public void setMOVESPEED(float MOVESPEED) {
        this.MOVESPEED = MOVESPEED;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public void setTYPHOONDETAILID(String TYPHOONDETAILID) {
        this.TYPHOONDETAILID = TYPHOONDETAILID;
    }

    public void setTYPHOONTYPE(String TYPHOONTYPE) {
        this.TYPHOONTYPE = TYPHOONTYPE;
    }

    public void setTyphoonName(String typhoonName) {
        this.typhoonName = typhoonName;
    }

    public void setWINDPOWER(float WINDPOWER) {
        this.WINDPOWER = WINDPOWER;
    }

    public void setWINDRADIUS10(float WINDRADIUS10) {
        this.WINDRADIUS10 = WINDRADIUS10;
    }

    public void setWINDRADIUS10NE(float WINDRADIUS10NE) {
        this.WINDRADIUS10NE = WINDRADIUS10NE;
    }

    public void setWINDRADIUS10NW(float WINDRADIUS10NW) {
        this.WINDRADIUS10NW = WINDRADIUS10NW;
    }

    public void setWINDRADIUS10SE(float WINDRADIUS10SE) {
        this.WINDRADIUS10SE = WINDRADIUS10SE;
    }

    public void setWINDRADIUS10SW(float WINDRADIUS10SW) {
        this.WINDRADIUS10SW = WINDRADIUS10SW;
    }

    public void setWINDRADIUS12(float WINDRADIUS12) {
        this.WINDRADIUS12 = WINDRADIUS12;
    }

    public void setWINDRADIUS12NE(float WINDRADIUS12NE) {
        this.WINDRADIUS12NE = WINDRADIUS12NE;
    }

    public void setWINDRADIUS12NW(float WINDRADIUS12NW) {
        this.WINDRADIUS12NW = WINDRADIUS12NW;
    }

    public void setWINDRADIUS12SE(float WINDRADIUS12SE) {
        this.WINDRADIUS12SE = WINDRADIUS12SE;
    }

    public void setWINDRADIUS12SW(float WINDRADIUS12SW) {
        this.WINDRADIUS12SW = WINDRADIUS12SW;
    }

    public void setWINDRADIUS7(float WINDRADIUS7) {
        this.WINDRADIUS7 = WINDRADIUS7;
    }

    public void setWINDRADIUS7NE(float WINDRADIUS7NE) {
        this.WINDRADIUS7NE = WINDRADIUS7NE;
    }

    public void setWINDRADIUS7NW(float WINDRADIUS7NW) {
        this.WINDRADIUS7NW = WINDRADIUS7NW;
    }

    public void setWINDRADIUS7SE(float WINDRADIUS7SE) {
        this.WINDRADIUS7SE = WINDRADIUS7SE;
    }

    public void setWINDRADIUS7SW(float WINDRADIUS7SW) {
        this.WINDRADIUS7SW = WINDRADIUS7SW;
    }

    public void setWINDSPEED(String WINDSPEED) {
        this.WINDSPEED = WINDSPEED;
    }
}
