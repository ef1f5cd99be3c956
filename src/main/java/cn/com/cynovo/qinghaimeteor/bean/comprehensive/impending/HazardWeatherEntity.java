/*
 * Holds one station's hazardous-weather readings as plain mutable state. Each setter stores its
 * argument unchanged and each getter returns it, with no checks, conversion or derived fields.
 * Station identity and position sit beside the observed phenomena, so one instance describes what
 * one station reported at HAPPENTIME. The numeric fields are primitives, so a field never set
 * reads as 0 or 0.0 and a String field reads as null. An unset reading therefore looks the same as
 * a reported zero.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending;

public class HazardWeatherEntity {
    /**
     * Every int reading here starts at 0 until set, so code that treats nonzero as present will
     * treat an unset record as having nothing to report.
     */
    private int FOG;//雾
    private int GLAZE;//积冰
    private int HAIL_DIAMETER;//冰雹直径
    /**
     * Kept as text; nothing here parses or checks its format, so ordering or comparing times is
     * left to callers.
     */
    private String HAPPENTIME;
    private int ISTHUNDERSTORM;//雷暴
    /**
     * RAIN_1, RAIN_3, RAIN_6, RAIN_24 and RAIN_DAY are stored independently as ints, so no
     * relation between the windows is kept (for example, a longer window holding at least a
     * shorter one), and any fractional part must be dropped or scaled before the setter is called.
     */
    private int RAIN_1;//1小时降水
    private int RAIN_24;
    private int RAIN_3;
    private int RAIN_6;
    private int RAIN_DAY;
    private int SNOW_DEPTH;//积雪
    /**
     * STATIONCODE, STATIONNAME and STATIONNAME_PINYIN are separate strings; nothing ties the name
     * variants to the code, so each must be set on its own.
     */
    private String STATIONCODE;
    private double STATIONHEIGHT;
    private double STATIONLAT;
    /**
     * The corrected coordinates are stored alongside the raw STATIONLAT and STATIONLON rather than
     * computed from them, so setting one pair leaves the other unchanged.
     */
    private double STATIONLAT_CORRECTION;
    private double STATIONLON;
    private double STATIONLON_CORRECTION;
    private String STATIONNAME;
    private String STATIONNAME_PINYIN;
    private int TORNADO;//龙卷风
    /**
     * Held apart from TORNADO; neither setter updates the other.
     */
    private int TORNADO_POSITION;
    private int VISIBILITY;//能见度
    /**
     * Direction and speed are separate ints with no range check, so any value passed in, negative
     * included, is kept as is.
     */
    private int WINDDIR_CURRENT;
    private int WINDSPEED_CURRENT;

    public int getFOG() {
        return FOG;
    }

    public int getGLAZE() {
        return GLAZE;
    }

    public int getHAIL_DIAMETER() {
        return HAIL_DIAMETER;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public int getISTHUNDERSTORM() {
        return ISTHUNDERSTORM;
    }

    public int getRAIN_1() {
        return RAIN_1;
    }

    public int getRAIN_24() {
        return RAIN_24;
    }

    public int getRAIN_3() {
        return RAIN_3;
    }

    public int getRAIN_6() {
        return RAIN_6;
    }

    public int getRAIN_DAY() {
        return RAIN_DAY;
    }

    public int getSNOW_DEPTH() {
        return SNOW_DEPTH;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public double getSTATIONHEIGHT() {
        return STATIONHEIGHT;
    }

    public double getSTATIONLAT() {
        return STATIONLAT;
    }

    public double getSTATIONLAT_CORRECTION() {
        return STATIONLAT_CORRECTION;
    }

    public double getSTATIONLON() {
        return STATIONLON;
    }

    public double getSTATIONLON_CORRECTION() {
        return STATIONLON_CORRECTION;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public int getTORNADO() {
        return TORNADO;
    }

    public int getTORNADO_POSITION() {
        return TORNADO_POSITION;
    }

    public int getVISIBILITY() {
        return VISIBILITY;
    }

    public int getWINDDIR_CURRENT() {
        return WINDDIR_CURRENT;
    }

    public int getWINDSPEED_CURRENT() {
        return WINDSPEED_CURRENT;
    }

    public void setFOG(int FOG) {
        this.FOG = FOG;
    }

    public void setGLAZE(int GLAZE) {
        this.GLAZE = GLAZE;
    }

    public void setHAIL_DIAMETER(int HAIL_DIAMETER) {
        this.HAIL_DIAMETER = HAIL_DIAMETER;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    public void setISTHUNDERSTORM(int ISTHUNDERSTORM) {
        this.ISTHUNDERSTORM = ISTHUNDERSTORM;
    }

    public void setRAIN_1(int RAIN_1) {
        this.RAIN_1 = RAIN_1;
    }

    public void setRAIN_24(int RAIN_24) {
        this.RAIN_24 = RAIN_24;
    }

    public void setRAIN_3(int RAIN_3) {
        this.RAIN_3 = RAIN_3;
    }

    public void setRAIN_6(int RAIN_6) {
        this.RAIN_6 = RAIN_6;
    }

    public void setRAIN_DAY(int RAIN_DAY) {
        this.RAIN_DAY = RAIN_DAY;
    }

    public void setSNOW_DEPTH(int SNOW_DEPTH) {
        this.SNOW_DEPTH = SNOW_DEPTH;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setSTATIONHEIGHT(double STATIONHEIGHT) {
        this.STATIONHEIGHT = STATIONHEIGHT;
    }

    public void setSTATIONLAT(double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
    }

    public void setSTATIONLAT_CORRECTION(double STATIONLAT_CORRECTION) {
        this.STATIONLAT_CORRECTION = STATIONLAT_CORRECTION;
    }

    public void setSTATIONLON(double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public void setSTATIONLON_CORRECTION(double STATIONLON_CORRECTION) {
        this.STATIONLON_CORRECTION = STATIONLON_CORRECTION;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public void setSTATIONNAME_PINYIN(String STATIONNAME_PINYIN) {
        this.STATIONNAME_PINYIN = STATIONNAME_PINYIN;
    }

    public void setTORNADO(int TORNADO) {
        this.TORNADO = TORNADO;
    }

    public void setTORNADO_POSITION(int TORNADO_POSITION) {
        this.TORNADO_POSITION = TORNADO_POSITION;
    }

    public void setVISIBILITY(int VISIBILITY) {
        this.VISIBILITY = VISIBILITY;
    }

    public void setWINDDIR_CURRENT(int WINDDIR_CURRENT) {
        this.WINDDIR_CURRENT = WINDDIR_CURRENT;
    }

    public void setWINDSPEED_CURRENT(int WINDSPEED_CURRENT) {
        this.WINDSPEED_CURRENT = WINDSPEED_CURRENT;
    }
}
