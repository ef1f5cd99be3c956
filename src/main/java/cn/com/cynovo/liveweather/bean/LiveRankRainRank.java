/*
 * Holds one station's accumulated-rainfall record for a ranking list and carries it across Android
 * Parcels. The station fields come partly from this class and partly from the inherited
 * LiveRankComparable fields (RANKING, STATIONCODE, STATIONNAME, STATIONLON, STATIONLAT, CITY,
 * COUNTY, TOWN). writeToParcel and the Parcel constructor walk all of these fields in one fixed
 * order. The inherited compareValue changes only when setCompareValue copies the rain total into
 * it, so callers set RAIN_SUM_VALUE first and call setCompareValue afterwards.
 */
package cn.com.cynovo.liveweather.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*** 降水量实况信息*/
public class LiveRankRainRank extends LiveRankComparable implements Parcelable{
	/**
	 * Android looks up this public static CREATOR to rebuild the class from a Parcel.
	 * createFromParcel hands the parcel to the Parcel constructor, which must read fields in
	 * exactly the order writeToParcel wrote them.
	 */
	public static final Creator<LiveRankRainRank> CREATOR = new Creator<LiveRankRainRank>() {
		@Override
		public LiveRankRainRank createFromParcel(Parcel in) {
			return new LiveRankRainRank( in );
		}

		@Override
		public LiveRankRainRank[] newArray(int size) {

			// Returns an array of the requested size whose slots all start as null.
			return new LiveRankRainRank[size];
		}
	};
    private String COUNTRY;// 国家
    private String PROVINCE;// 省市
    private String STATIONELEMENT;// 要素
    private double STATIONHEIGHT;// 台站海拔高度
    private double STATIONLAT_CORRECTION;// 台站订正纬度
    private String STATIONLEVEL_TYPE;// 台站级别
    private String STATIONLEVEL_XZ;// 台站级别
    private double STATIONLON_CORRECTION;// 台站订正经度
    private String STATIONNAME_PINYIN;// 台站名拼音
    private String STATIONTYPE;// 台站类型
    private String VILLAGE; // 村
    private String RAIN_SUM_BEGINTIME; //降水量开始时间
    private String RAIN_SUM_ENDTIME; //降水量结束时间
    private String ISEXCLUDE;//是否排除
    /**
     * This is a boxed Double, so a record with no rain total holds null, while the primitive
     * station coordinates and height default to 0.0.
     */
    private Double RAIN_SUM_VALUE;// 降水量累积值
    
    public String getCOUNTRY() {
		return COUNTRY;
	}

	public String getISEXCLUDE() {
		return ISEXCLUDE;
	}

	public String getPROVINCE() {
		return PROVINCE;
	}

	public String getRAIN_SUM_BEGINTIME() {
		return RAIN_SUM_BEGINTIME;
	}

	public String getRAIN_SUM_ENDTIME() {
		return RAIN_SUM_ENDTIME;
	}

	public Double getRAIN_SUM_VALUE() {
		return RAIN_SUM_VALUE;
	}

	public String getSTATIONELEMENT() {
		return STATIONELEMENT;
	}

	public double getSTATIONHEIGHT() {
		return STATIONHEIGHT;
	}

	public double getSTATIONLAT_CORRECTION() {
		return STATIONLAT_CORRECTION;
	}

	public String getSTATIONLEVEL_TYPE() {
		return STATIONLEVEL_TYPE;
	}

	public String getSTATIONLEVEL_XZ() {
		return STATIONLEVEL_XZ;
	}

	public double getSTATIONLON_CORRECTION() {
		return STATIONLON_CORRECTION;
	}

	public String getSTATIONNAME_PINYIN() {
		return STATIONNAME_PINYIN;
	}

	public String getSTATIONTYPE() {
		return STATIONTYPE;
	}

	@Override
	public String getTitle() {
		// The same fixed label is returned for every rain record, overriding the inherited
		// getTitle.
		return "雨量";
	}

	public String getVILLAGE() {
		return VILLAGE;
	}

	public void setCOUNTRY(String cOUNTRY) {
		COUNTRY = cOUNTRY;
	}

	public void setCompareValue() {
		// This takes a snapshot of the rain total and keeps no link to it, so a later
		// setRAIN_SUM_VALUE leaves compareValue unchanged until this method is called again. For
		// example, a total of 12.5 set before this call makes compareValue 12.5.
		compareValue = RAIN_SUM_VALUE;
	}

	public void setISEXCLUDE(String iSEXCLUDE) {
		ISEXCLUDE = iSEXCLUDE;
	}

	public void setPROVINCE(String pROVINCE) {
		PROVINCE = pROVINCE;
	}

	public void setRAIN_SUM_BEGINTIME(String rAIN_SUM_BEGINTIME) {
		RAIN_SUM_BEGINTIME = rAIN_SUM_BEGINTIME;
	}

	public void setRAIN_SUM_ENDTIME(String rAIN_SUM_ENDTIME) {
		RAIN_SUM_ENDTIME = rAIN_SUM_ENDTIME;
	}

	/**
	 * The setter takes a primitive double that is boxed into the Double field, so it cannot clear
	 * the total back to null.
	 */
	public void setRAIN_SUM_VALUE(double rAIN_SUM_VALUE) {
		RAIN_SUM_VALUE = rAIN_SUM_VALUE;
	}

	public void setSTATIONELEMENT(String sTATIONELEMENT) {
		STATIONELEMENT = sTATIONELEMENT;
	}

	public void setSTATIONHEIGHT(double sTATIONHEIGHT) {
		STATIONHEIGHT = sTATIONHEIGHT;
	}

	public void setSTATIONLAT_CORRECTION(double sTATIONLAT_CORRECTION) {
		STATIONLAT_CORRECTION = sTATIONLAT_CORRECTION;
	}

	public void setSTATIONLEVEL_TYPE(String sTATIONLEVEL_TYPE) {
		STATIONLEVEL_TYPE = sTATIONLEVEL_TYPE;
	}

	public void setSTATIONLEVEL_XZ(String sTATIONLEVEL_XZ) {
		STATIONLEVEL_XZ = sTATIONLEVEL_XZ;
	}

	public void setSTATIONLON_CORRECTION(double sTATIONLON_CORRECTION) {
		STATIONLON_CORRECTION = sTATIONLON_CORRECTION;
	}

	public void setSTATIONNAME_PINYIN(String sTATIONNAME_PINYIN) {
		STATIONNAME_PINYIN = sTATIONNAME_PINYIN;
	}

	public void setSTATIONTYPE(String sTATIONTYPE) {
		STATIONTYPE = sTATIONTYPE;
	}

	public void setVILLAGE(String vILLAGE) {
		VILLAGE = vILLAGE;
	}

	public LiveRankRainRank(){

    }
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write sequence is a layout contract: the Parcel constructor reads the same fields in
        // the same order and with the same types. Adding, removing or reordering a field here must
        // be mirrored there, or every later field is read from the wrong position.
        out.writeInt(RANKING);
        out.writeString (STATIONCODE);
        out.writeString (STATIONNAME);
        out.writeString(STATIONNAME_PINYIN);
        out.writeString(STATIONTYPE);
        out.writeDouble(STATIONLON);
        out.writeDouble(STATIONLAT);
        out.writeDouble(STATIONLON_CORRECTION);
        out.writeDouble(STATIONLAT_CORRECTION);
        out.writeDouble(STATIONHEIGHT);
        out.writeString(COUNTRY);
        out.writeString(PROVINCE);
        out.writeString(CITY);
        out.writeString(COUNTY);
        out.writeString(TOWN);
        out.writeString(VILLAGE);
        out.writeString(STATIONLEVEL_TYPE);
        out.writeString(STATIONLEVEL_XZ);
        out.writeString(ISEXCLUDE);
        out.writeString(STATIONELEMENT);
        out.writeString(RAIN_SUM_BEGINTIME);
        out.writeString(RAIN_SUM_ENDTIME);
        // The rain total is written last as a typed value, so a missing (null) total is kept as
        // null.
        out.writeValue(RAIN_SUM_VALUE);
    }
    public LiveRankRainRank(Parcel in) {
    	// Mirrors writeToParcel step by step. For example, reading STATIONLON before STATIONTYPE
    	// would decode a string's bytes as a double and shift every field after it.
    	RANKING = in.readInt();
        STATIONCODE = in.readString ( );
        STATIONNAME = in.readString ( );
        STATIONNAME_PINYIN = in.readString ( );
        STATIONTYPE = in.readString();
        STATIONLON = in.readDouble();
        STATIONLAT = in.readDouble();
        STATIONLON_CORRECTION = in.readDouble();
        STATIONLAT_CORRECTION = in.readDouble();
        STATIONHEIGHT = in.readDouble();
        COUNTRY = in.readString();
        PROVINCE = in.readString();
        CITY = in.readString();
        COUNTY = in.readString();
        TOWN = in.readString();
        VILLAGE = in.readString();
        STATIONLEVEL_TYPE = in.readString();
        STATIONLEVEL_XZ = in.readString();
        ISEXCLUDE = in.readString();
        STATIONELEMENT = in.readString();
        RAIN_SUM_BEGINTIME = in.readString();
        RAIN_SUM_ENDTIME = in.readString();
        // Read last to match the final write; the value comes back as a Double, possibly null.
        RAIN_SUM_VALUE = (Double) in.readValue(LiveRankRainRank.class.getClassLoader());
    }
}
