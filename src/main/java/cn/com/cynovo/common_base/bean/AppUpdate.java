/*
 * Holds one software update record: an identifier, version, release time, update log, file path,
 * file size, an MD5 checksum string and an int mandatory flag. Each field has a plain getter and
 * setter whose names keep the upper-case field spelling. Every value except the flag is a String,
 * so size and time must be parsed by the caller. toString prints all eight fields in declaration
 * order.
 */
package cn.com.cynovo.common_base.bean;

public class AppUpdate {

    private String SOFTGUID;
    private String SOFTVERSION;
    private String SOFTRELEASETIME;
    private String SOFTUPDLOG;
    private String SOFTFILEPATH;
    private String SOFTFILESIZE;
    private String SOFTFILEMD5CHECKSUM;
    /**
     * As a primitive int this reads 0 until it is set; the meaning of other values is decided by
     * callers.
     */
    private int ISMANDATORY;

    public int getISMANDATORY() {
        return ISMANDATORY;
    }

    public String getSOFTFILEMD5CHECKSUM() {
        return SOFTFILEMD5CHECKSUM;
    }

    public String getSOFTFILEPATH() {
        return SOFTFILEPATH;
    }

    public String getSOFTFILESIZE() {
        return SOFTFILESIZE;
    }

    public String getSOFTGUID() {
        return SOFTGUID;
    }

    public String getSOFTRELEASETIME() {
        return SOFTRELEASETIME;
    }

    public String getSOFTUPDLOG() {
        return SOFTUPDLOG;
    }

    public String getSOFTVERSION() {
        return SOFTVERSION;
    }

    public void setISMANDATORY(int ISMANDATORY) {
        this.ISMANDATORY = ISMANDATORY;
    }

    public void setSOFTFILEMD5CHECKSUM(String SOFTFILEMD5CHECKSUM) {
        this.SOFTFILEMD5CHECKSUM = SOFTFILEMD5CHECKSUM;
    }

    public void setSOFTFILEPATH(String SOFTFILEPATH) {
        this.SOFTFILEPATH = SOFTFILEPATH;
    }

    public void setSOFTFILESIZE(String SOFTFILESIZE) {
        this.SOFTFILESIZE = SOFTFILESIZE;
    }

    public void setSOFTGUID(String SOFTGUID) {
        this.SOFTGUID = SOFTGUID;
    }

    public void setSOFTRELEASETIME(String SOFTRELEASETIME) {
        this.SOFTRELEASETIME = SOFTRELEASETIME;
    }

    public void setSOFTUPDLOG(String SOFTUPDLOG) {
        this.SOFTUPDLOG = SOFTUPDLOG;
    }

    public void setSOFTVERSION(String SOFTVERSION) {
        this.SOFTVERSION = SOFTVERSION;
    }

    /**
     * A null String prints as the quoted text 'null', so an unset SOFTVERSION appears as
     * SOFTVERSION='null'.
     */
    @Override
    public String toString() {
        return "AppUpdate{" +
                "SOFTGUID='" + SOFTGUID + '\'' +
                ", SOFTVERSION='" + SOFTVERSION + '\'' +
                ", SOFTRELEASETIME='" + SOFTRELEASETIME + '\'' +
                ", SOFTUPDLOG='" + SOFTUPDLOG + '\'' +
                ", SOFTFILEPATH='" + SOFTFILEPATH + '\'' +
                ", SOFTFILESIZE='" + SOFTFILESIZE + '\'' +
                ", SOFTFILEMD5CHECKSUM='" + SOFTFILEMD5CHECKSUM + '\'' +
                ", ISMANDATORY=" + ISMANDATORY +
                '}';
    }
}
