/*
 * Represents one warning signal record and lets it travel between Android components as a
 * Parcelable. Fields are filled one by one through setters and written to a Parcel by
 * writeToParcel. CREATOR then rebuilds the object through the Parcel constructor, which reads the
 * fields back in the same order. Two helpers classify the issuing level from the area code:
 * isProvPublish matches one fixed code, while isCityPublish accepts any code ending in "00", so
 * one code can satisfy both.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预警信号
 */
public class Warn implements Parcelable {
    /**
     * Parcelable requires this: Android calls createFromParcel to rebuild a Warn and newArray to
     * size arrays of them.
     */
    public static final Creator<Warn> CREATOR = new Creator<Warn>() {
        @Override
        public Warn createFromParcel(Parcel source) {
            return new Warn(source);
        }

        @Override
        public Warn[] newArray(int size) {
            return new Warn[size];
        }
    };

    private String ID;
    private String SIGNALTYPE;
    private String SIGNALLEVEL;
    private String SIGNAL;
    private String STANDARD;
    private String DEFENSEGUIDE;
    private String ISSUETIME;
    private String ISSUETIME2;
    private String ISSUECONTENT;
    private String PROVINCE;
    private String CITY;
    private String COUNTY;
    private String STATIONNAME;
    private String STATIONID;
    private String AREACODE;
    /**
     * Stored as primitive double, so an unset coordinate reads 0.0 and is written to the parcel as
     * 0.0.
     */
    private double STATIONLAT;
    private double STATIONLON;
    private String CHANGE;
    private int SIGNALVALIDHOUR;
    /**
     * Defaults to false and changes only through setValid or the Parcel constructor.
     */
    private boolean isValid; // 是否有效

    public String getAREACODE() {
        return AREACODE;
    }

    public String getCHANGE() {
        return CHANGE;
    }

    public String getCITY() {
        return CITY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getDEFENSEGUIDE() {
        return DEFENSEGUIDE;
    }

    public String getID() {
        return ID;
    }

    public String getISSUECONTENT() {
        return ISSUECONTENT;
    }

    public String getISSUETIME() {
        return ISSUETIME;
    }

    public String getISSUETIME2() {
        return ISSUETIME2;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getSIGNAL() {
        return SIGNAL;
    }

    public String getSIGNALLEVEL() {
        return SIGNALLEVEL;
    }

    public String getSIGNALTYPE() {
        return SIGNALTYPE;
    }

    public int getSIGNALVALIDHOUR() {
        return SIGNALVALIDHOUR;
    }

    public String getSTANDARD() {
        return STANDARD;
    }

    public String getSTATIONID() {
        return STATIONID;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Double getSTATIONLAT() {
        return STATIONLAT;
    }

    public Double getSTATIONLON() {
        return STATIONLON;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    /**
     * 市级警报
     */
    public boolean isCityPublish() {
        // A null or one-character code is rejected first, so substring cannot throw. For example,
        // "630100" has length 6 and substring(4, 6) is "00", so the result is true; "630121" gives
        // "21", so the result is false.
        if (getAREACODE() == null || getAREACODE().length() < 2) return false;
        int length = getAREACODE().length();
        return getAREACODE().substring(length - 2, length).equals("00");
    }

    /**
     * 省级警报
     */
    public boolean isProvPublish() {
        // Calling equals on the literal keeps this null-safe, so a null area code returns false.
        // Only this exact string matches, and it also passes isCityPublish.
        return "630000".equals(getAREACODE());
    }

    public boolean isValid() {
        return isValid;
    }

    public void setAREACODE(String AREACODE) {
        this.AREACODE = AREACODE;
    }

    public void setCHANGE(String CHANGE) {
        this.CHANGE = CHANGE;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setDEFENSEGUIDE(String DEFENSEGUIDE) {
        this.DEFENSEGUIDE = DEFENSEGUIDE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setISSUECONTENT(String ISSUECONTENT) {
        this.ISSUECONTENT = ISSUECONTENT;
    }

    public void setISSUETIME(String ISSUETIME) {
        this.ISSUETIME = ISSUETIME;
    }

    public void setISSUETIME2(String ISSUETIME2) {
        this.ISSUETIME2 = ISSUETIME2;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setSIGNAL(String SIGNAL) {
        this.SIGNAL = SIGNAL;
    }

    public void setSIGNALLEVEL(String SIGNALLEVEL) {
        this.SIGNALLEVEL = SIGNALLEVEL;
    }

    public void setSIGNALTYPE(String SIGNALTYPE) {
        this.SIGNALTYPE = SIGNALTYPE;
    }

    public void setSIGNALVALIDHOUR(int SIGNALVALIDHOUR) {
        this.SIGNALVALIDHOUR = SIGNALVALIDHOUR;
    }

    public void setSTANDARD(String STANDARD) {
        this.STANDARD = STANDARD;
    }

    public void setSTATIONID(String STATIONID) {
        this.STATIONID = STATIONID;
    }

    /**
     * Takes a boxed Double that is unboxed into the double field, so passing null throws
     * NullPointerException.
     */
    public void setSTATIONLAT(Double STATIONLAT) {
        this.STATIONLAT = STATIONLAT;
    }

    public void setSTATIONLON(Double STATIONLON) {
        this.STATIONLON = STATIONLON;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public Warn() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The Parcel constructor must read the same types in
        // the same order, and any field added or moved must change both together, or values land
        // in the wrong fields.
        dest.writeString(this.ID);
        dest.writeString(this.SIGNALTYPE);
        dest.writeString(this.SIGNALLEVEL);
        dest.writeString(this.SIGNAL);
        dest.writeString(this.STANDARD);
        dest.writeString(this.DEFENSEGUIDE);
        dest.writeString(this.ISSUETIME);
        dest.writeString(this.ISSUETIME2);
        dest.writeString(this.ISSUECONTENT);
        dest.writeString(this.PROVINCE);
        dest.writeString(this.CITY);
        dest.writeString(this.COUNTY);
        dest.writeString(this.STATIONNAME);
        dest.writeString(this.STATIONID);
        dest.writeString(this.AREACODE);
        dest.writeDouble(this.STATIONLAT);
        dest.writeDouble(this.STATIONLON);
        dest.writeString(this.CHANGE);
        dest.writeInt(this.SIGNALVALIDHOUR);
        // The flag is written as one byte, 1 for true and 0 for false, which matches the != 0 test
        // on read.
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
    }

    public Warn(Parcel in) {
        this.ID = in.readString();
        this.SIGNALTYPE = in.readString();
        this.SIGNALLEVEL = in.readString();
        this.SIGNAL = in.readString();
        this.STANDARD = in.readString();
        this.DEFENSEGUIDE = in.readString();
        this.ISSUETIME = in.readString();
        this.ISSUETIME2 = in.readString();
        this.ISSUECONTENT = in.readString();
        this.PROVINCE = in.readString();
        this.CITY = in.readString();
        this.COUNTY = in.readString();
        this.STATIONNAME = in.readString();
        this.STATIONID = in.readString();
        this.AREACODE = in.readString();
        this.STATIONLAT = in.readDouble();
        this.STATIONLON = in.readDouble();
        this.CHANGE = in.readString();
        this.SIGNALVALIDHOUR = in.readInt();
        // Any nonzero byte reads as true, so the 1/0 written above round-trips.
        this.isValid = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which matches the strings and numbers
        // written above.
        return 0;
    }
}
