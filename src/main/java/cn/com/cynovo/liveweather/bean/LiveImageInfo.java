/*
 * Plain holder for one image product record: file path, size, checksum string, numeric id and
 * production time, with no logic beyond getters and setters.
 */
package cn.com.cynovo.liveweather.bean;

/**
 * 实况图片信息对象
 */
public class LiveImageInfo {
    /**
     * Only stored; no method here computes the checksum or checks it against the file.
     */
    private String FILEMD5CHECKSUM; // 文件MD5校验码
    private String FILEPATH;        // 文件路径
    /**
     * Held as an int, so a size above 2147483647 cannot be stored.
     */
    private int FILESIZE;           // 文件大小
    private int ID;                 // 编号
    private String PRODUCTTIME;     // 产品生产时间

    public String getFILEMD5CHECKSUM() {
        return FILEMD5CHECKSUM;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public int getFILESIZE() {
        return FILESIZE;
    }

    public int getID() {
        return ID;
    }

    public String getPRODUCTTIME() {
        return PRODUCTTIME;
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

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPRODUCTTIME(String PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }
}
