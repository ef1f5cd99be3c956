/*
 * Carries one material record and moves it between Android components as a Parcelable. The record
 * holds a row number, an id, three time strings, a title, four file paths, a type code and an int
 * read flag. The Parcel constructor, readFromParcel and writeToParcel all handle the twelve fields
 * in one fixed sequence: an int, ten strings, then an int. A field that is added or moved must
 * change in all three places together, or values read back land in the wrong fields. Instances can
 * also be built empty and filled through setters.
 */
package cn.com.cynovo.common_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialInfo implements Parcelable {

    /**
     * RN and ISREAD are primitive ints, so they read 0 on an instance built with the no-argument
     * constructor until they are set.
     */
    private int RN;
    private String ID;
    private String PREDICTIONTIME;
    private String ISSUETIME;
    private String ADDTIME;
    private String TITLE;
    private String WORDFILEPATH;
    private String PDFFILEPATH;
    private String SWFFILEPATH;
    private String JPGFILEPATH;
    private String TYPECODE;
    private int ISREAD;
    /**
     * CREATOR uses this constructor; it repeats readFromParcel's sequence field by field, so both
     * must be kept identical.
     */
    public MaterialInfo(Parcel in) {
        RN = in.readInt();
        ID = in.readString();
        PREDICTIONTIME = in.readString();
        ISSUETIME = in.readString();
        ADDTIME = in.readString();
        TITLE = in.readString();
        WORDFILEPATH = in.readString();
        PDFFILEPATH = in.readString();
        SWFFILEPATH = in.readString();
        JPGFILEPATH = in.readString();
        TYPECODE = in.readString();
        ISREAD = in.readInt();
    }

    public String getADDTIME() {
        return ADDTIME;
    }

    public String getID() {
        return ID;
    }

    public int getISREAD() {
        return ISREAD;
    }

    public String getISSUETIME() {
        return ISSUETIME;
    }

    public String getJPGFILEPATH() {
        return JPGFILEPATH;
    }

    public String getPDFFILEPATH() {
        return PDFFILEPATH;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public int getRN() {
        return RN;
    }

    public String getSWFFILEPATH() {
        return SWFFILEPATH;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getTYPECODE() {
        return TYPECODE;
    }

    public String getWORDFILEPATH() {
        return WORDFILEPATH;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setISREAD(int ISREAD) {
        this.ISREAD = ISREAD;
    }

    public void setISSUETIME(String ISSUETIME) {
        this.ISSUETIME = ISSUETIME;
    }

    public void setJPGFILEPATH(String JPGFILEPATH) {
        this.JPGFILEPATH = JPGFILEPATH;
    }

    public void setPDFFILEPATH(String PDFFILEPATH) {
        this.PDFFILEPATH = PDFFILEPATH;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public void setSWFFILEPATH(String SWFFILEPATH) {
        this.SWFFILEPATH = SWFFILEPATH;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setTYPECODE(String TYPECODE) {
        this.TYPECODE = TYPECODE;
    }

    public void setWORDFILEPATH(String WORDFILEPATH) {
        this.WORDFILEPATH = WORDFILEPATH;
    }

    /**
     * Android requires a public static field with exactly this name to recreate the object from a
     * Parcel.
     */
    public static final Creator<MaterialInfo> CREATOR = new Creator<MaterialInfo>() {
        @Override
        public MaterialInfo createFromParcel(Parcel in) {
            return new MaterialInfo(in);
        }

        @Override
        public MaterialInfo[] newArray(int size) {
            return new MaterialInfo[size];
        }
    };

    /**
     * Leaves every String null and both ints 0 until setters or readFromParcel fill them.
     */
    public MaterialInfo() {

    }

    /**
     * Overwrites every field of an existing instance, reading from the parcel's current position;
     * the data must have been written by writeToParcel in the same order.
     */
    public void readFromParcel(Parcel in) {
        RN = in.readInt();
        ID = in.readString();
        PREDICTIONTIME = in.readString();
        ISSUETIME = in.readString();
        ADDTIME = in.readString();
        TITLE = in.readString();
        WORDFILEPATH = in.readString();
        PDFFILEPATH = in.readString();
        SWFFILEPATH = in.readString();
        JPGFILEPATH = in.readString();
        TYPECODE = in.readString();
        ISREAD = in.readInt();
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(RN);
        dest.writeString(ID);
        dest.writeString(PREDICTIONTIME);
        dest.writeString(ISSUETIME);
        dest.writeString(ADDTIME);
        dest.writeString(TITLE);
        dest.writeString(WORDFILEPATH);
        dest.writeString(PDFFILEPATH);
        dest.writeString(SWFFILEPATH);
        dest.writeString(JPGFILEPATH);
        dest.writeString(TYPECODE);
        dest.writeInt(ISREAD);
    }
}
