/*
 * Flat record for one stored file: its DATASOURCE, PRODUCTTIME, ID, path, MD5 checksum and size,
 * all kept exactly as set with no parsing or checks.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

public class AlnoTixImages {

    private String DATASOURCE;
    /**
     * Kept as a raw string and never parsed here, so any date format rules belong to the code that
     * reads it.
     */
    private String PRODUCTTIME;
    private int ID;
    private String FILEPATH;
    private String FILEMD5CHECKSUM;
    /**
     * An int, so sizes above 2147483647 cannot be held.
     */
    private int FILESIZE;

    public String getDATASOURCE() {
        return DATASOURCE;
    }

    public void setDATASOURCE(String DATASOURCE) {
        this.DATASOURCE = DATASOURCE;
    }

    public String getPRODUCTTIME() {
        return PRODUCTTIME;
    }

    public void setPRODUCTTIME(String PRODUCTTIME) {
        this.PRODUCTTIME = PRODUCTTIME;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    public String getFILEMD5CHECKSUM() {
        return FILEMD5CHECKSUM;
    }

    public void setFILEMD5CHECKSUM(String FILEMD5CHECKSUM) {
        this.FILEMD5CHECKSUM = FILEMD5CHECKSUM;
    }

    public int getFILESIZE() {
        return FILESIZE;
    }

    public void setFILESIZE(int FILESIZE) {
        this.FILESIZE = FILESIZE;
    }
}
