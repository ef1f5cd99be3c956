/*
 * Mutable description of one wind-field data file: its two paths (FILEPATH and JSONFILEPATH), its
 * size and checksum, its times, product type and description, and the start, end, interval and
 * count values of its grid. Every field has a plain getter and setter with no validation, so
 * numbers read 0 and text reads null until set. Several fields share names with WindEntity's grid
 * and time fields but have different types, so values moved between the two classes need
 * conversion.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

/**
 * 风场数据文件的目录信息对象
 */
public class WindFieldPathEntity {

    /**
     * Bounds here are doubles, whereas WindEntity keeps startlat, endlat, startlon and endlon as
     * ints. Copying them across needs a narrowing cast that drops any fractional part.
     */
    private double ENDLAT;
    private double ENDLON;
    /**
     * The checksum is stored as text and is not compared against either file path in this class.
     */
    private String FILEMD5CHECKSUM;
    private String FILEPATH;
    /**
     * FILESIZE is an int, which caps the storable size at 2147483647.
     */
    private int FILESIZE;
    /**
     * HAPPENTIME and PREDICTIONTIME are unparsed strings, so ordering or comparing them requires
     * parsing by the caller.
     */
    private String HAPPENTIME;
    private int ID;
    private String JSONFILEPATH;
    /**
     * Intervals and counts are independent fields. Nothing computes LATNUM or LONNUM from the
     * bounds and intervals, or checks that they agree.
     */
    private double LATINTERVAL;
    private int LATNUM;
    private int LAYER;
    private double LONINTERVAL;
    private int LONNUM;
    private String PREDICTIONTIME;
    private String PRODUCTDESC;
    private String PRODUCTTYPE;
    private double STARTLAT;
    private double STARTLON;
    /**
     * TIMESESSION is a String here but an int in WindEntity, so moving it between the two requires
     * parsing.
     */
    private String TIMESESSION;

    public double getENDLAT() {
        return ENDLAT;
    }

    public double getENDLON() {
        return ENDLON;
    }

    public String getFILEMD5CHECKSUM() {
        return FILEMD5CHECKSUM;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public int getFILESIZE() {
        return FILESIZE;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public int getID() {
        return ID;
    }

    public String getJSONFILEPATH() {
        return JSONFILEPATH;
    }

    public double getLATINTERVAL() {
        return LATINTERVAL;
    }

    public int getLATNUM() {
        return LATNUM;
    }

    public int getLAYER() {
        return LAYER;
    }

    public double getLONINTERVAL() {
        return LONINTERVAL;
    }

    public int getLONNUM() {
        return LONNUM;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public String getPRODUCTDESC() {
        return PRODUCTDESC;
    }

    public String getPRODUCTTYPE() {
        return PRODUCTTYPE;
    }

    public double getSTARTLAT() {
        return STARTLAT;
    }

    public double getSTARTLON() {
        return STARTLON;
    }

    public String getTIMESESSION() {
        return TIMESESSION;
    }

    public void setENDLAT(double ENDLAT) {
        this.ENDLAT = ENDLAT;
    }

    public void setENDLON(double ENDLON) {
        this.ENDLON = ENDLON;
    }

    public void setFILEMD5CHECKSUM(String FILEMD5CHECKSUM) {
        this.FILEMD5CHECKSUM = FILEMD5CHECKSUM;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    public void setFILESIZE(int FILESIZE) {
        this.FILESIZE = FILESIZE;
    }

    public void setHAPPENTIME(String HAPPENTIME) {
        this.HAPPENTIME = HAPPENTIME;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setJSONFILEPATH(String JSONFILEPATH) {
        this.JSONFILEPATH = JSONFILEPATH;
    }

    public void setLATINTERVAL(double LATINTERVAL) {
        this.LATINTERVAL = LATINTERVAL;
    }

    public void setLATNUM(int LATNUM) {
        this.LATNUM = LATNUM;
    }

    public void setLAYER(int LAYER) {
        this.LAYER = LAYER;
    }

    public void setLONINTERVAL(double LONINTERVAL) {
        this.LONINTERVAL = LONINTERVAL;
    }

    public void setLONNUM(int LONNUM) {
        this.LONNUM = LONNUM;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }

    public void setPRODUCTDESC(String PRODUCTDESC) {
        this.PRODUCTDESC = PRODUCTDESC;
    }

    public void setPRODUCTTYPE(String PRODUCTTYPE) {
        this.PRODUCTTYPE = PRODUCTTYPE;
    }

    public void setSTARTLAT(double STARTLAT) {
        this.STARTLAT = STARTLAT;
    }

    public void setSTARTLON(double STARTLON) {
        this.STARTLON = STARTLON;
    }

    public void setTIMESESSION(String TIMESESSION) {
        this.TIMESESSION = TIMESESSION;
    }
}
