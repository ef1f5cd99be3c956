/*
 * Holds one image file record: path, checksum, size, ID and product time, with plain getters and
 * setters.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.decision;

public  class RainImageInfo {
    /**
     * The checksum is stored as text; nothing here computes or compares it.
     */
    private String FILEMD5CHECKSUM;
    private String FILEPATH;
    /**
     * FILESIZE is an int, so sizes beyond Integer.MAX_VALUE cannot be represented, and an unset
     * size reads as 0.
     */
    private int FILESIZE;
    private int ID;
    private String PRODUCTTIME;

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
