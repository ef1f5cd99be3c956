/*
 * Holds one station's temperature record for a ranking list and carries it across Android Parcels:
 * the current reading, the 24-hour maximum and the 24-hour minimum, each with its times. Shared
 * station fields such as RANKING, STATIONCODE, STATIONLON, CITY and TOWN are inherited from
 * LiveRankComparable, together with compareValue. setCompareValue uses an ElementSuffix to choose
 * which of the three temperatures is copied into compareValue. It must therefore run after the
 * temperatures are set, and again whenever the chosen reading changes. writeToParcel and the
 * Parcel constructor share one fixed field order that both must keep in step.
 */
package cn.com.cynovo.liveweather.bean;

import android.os.Parcel;
import android.os.Parcelable;

import weather.ElementSuffix;

/**** 气温要素实况信息 */
public class LiveRankTempRank extends LiveRankComparable implements Parcelable{
	/**
	 * Android looks up this public static CREATOR to rebuild the class from a Parcel.
	 * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
	 * slots start as null.
	 */
	public static final Creator<LiveRankTempRank> CREATOR = new Creator<LiveRankTempRank>() {
		@Override
		public LiveRankTempRank createFromParcel(Parcel in) {
			return new LiveRankTempRank( in );
		}

		@Override
		public LiveRankTempRank[] newArray(int size) {

			return new LiveRankTempRank[size];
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
    private String ISEXCLUDE; // 是否排除
    /**
     * The temperature readings are boxed Doubles, so a missing reading can be null, while the
     * primitive station coordinates and height default to 0.0.
     */
    private Double SURFACE_AIRTEMP_CUR_VALUE;    // 地面气温
    private String AIRTEMP_CURRENT_HAPPENTIME; // 当前气温-发生时间
    private Double AIRTEMP_CURRENT_VALUE;// 当前气温
    private String AIRTEMP_MAX_BEGINTIME;// 最高气温-开始时间
    private String AIRTEMP_MAX_ENDTIME;// 最高气温-结束时间
    private String AIRTEMP_MAX_HAPPENTIME;   //最高气温-发生时间
    private Double AIRTEMP_MAX_VALUE;// 最高气温
    private String AIRTEMP_MIN_BEGINTIME;  //最低气温-开始时间
    private String AIRTEMP_MIN_ENDTIME;	 //最低气温-结束时间
    private String AIRTEMP_MIN_HAPPENTIME; //最低气温--发生时间
    private Double AIRTEMP_MIN_VALUE;  //最低气温
    
    public String getAIRTEMP_CURRENT_HAPPENTIME() {
		return AIRTEMP_CURRENT_HAPPENTIME;
	}

	public Double getAIRTEMP_CURRENT_VALUE() {
		return AIRTEMP_CURRENT_VALUE;
	}

	public String getAIRTEMP_MAX_BEGINTIME() {
		return AIRTEMP_MAX_BEGINTIME;
	}

	public String getAIRTEMP_MAX_ENDTIME() {
		return AIRTEMP_MAX_ENDTIME;
	}

	public String getAIRTEMP_MAX_HAPPENTIME() {
		return AIRTEMP_MAX_HAPPENTIME;
	}

	public Double getAIRTEMP_MAX_VALUE() {
		return AIRTEMP_MAX_VALUE;
	}

	public String getAIRTEMP_MIN_BEGINTIME() {
		return AIRTEMP_MIN_BEGINTIME;
	}

	public String getAIRTEMP_MIN_ENDTIME() {
		return AIRTEMP_MIN_ENDTIME;
	}

	public String getAIRTEMP_MIN_HAPPENTIME() {
		return AIRTEMP_MIN_HAPPENTIME;
	}

	public Double getAIRTEMP_MIN_VALUE() {
		return AIRTEMP_MIN_VALUE;
	}

	public String getCOUNTRY() {
		return COUNTRY;
	}

	public String getISEXCLUDE() {
		return ISEXCLUDE;
	}

	public String getPROVINCE() {
		return PROVINCE;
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

	public Double getSURFACE_AIRTEMP_CUR_VALUE() {
		return SURFACE_AIRTEMP_CUR_VALUE;
	}

	@Override
	public String getTitle() {
		// The same fixed label is returned for every temperature record, overriding the inherited
		// getTitle.
		return "温度";
	}

	public String getVILLAGE() {
		return VILLAGE;
	}

	public void setAIRTEMP_CURRENT_HAPPENTIME(String aIRTEMP_CURRENT_HAPPENTIME) {
		AIRTEMP_CURRENT_HAPPENTIME = aIRTEMP_CURRENT_HAPPENTIME;
	}

	/**
	 * This setter and the maximum and minimum value setters take a primitive double that is boxed
	 * on assignment, so none of them can store null.
	 */
	public void setAIRTEMP_CURRENT_VALUE(double aIRTEMP_CURRENT_VALUE) {
		AIRTEMP_CURRENT_VALUE = aIRTEMP_CURRENT_VALUE;
	}

	public void setAIRTEMP_MAX_BEGINTIME(String aIRTEMP_MAX_BEGINTIME) {
		AIRTEMP_MAX_BEGINTIME = aIRTEMP_MAX_BEGINTIME;
	}

	public void setAIRTEMP_MAX_ENDTIME(String aIRTEMP_MAX_ENDTIME) {
		AIRTEMP_MAX_ENDTIME = aIRTEMP_MAX_ENDTIME;
	}

	public void setAIRTEMP_MAX_HAPPENTIME(String aIRTEMP_MAX_HAPPENTIME) {
		AIRTEMP_MAX_HAPPENTIME = aIRTEMP_MAX_HAPPENTIME;
	}

	public void setAIRTEMP_MAX_VALUE(double aIRTEMP_MAX_VALUE) {
		AIRTEMP_MAX_VALUE = aIRTEMP_MAX_VALUE;
	}

	public void setAIRTEMP_MIN_BEGINTIME(String aIRTEMP_MIN_BEGINTIME) {
		AIRTEMP_MIN_BEGINTIME = aIRTEMP_MIN_BEGINTIME;
	}

	public void setAIRTEMP_MIN_ENDTIME(String aIRTEMP_MIN_ENDTIME) {
		AIRTEMP_MIN_ENDTIME = aIRTEMP_MIN_ENDTIME;
	}

	public void setAIRTEMP_MIN_HAPPENTIME(String aIRTEMP_MIN_HAPPENTIME) {
		AIRTEMP_MIN_HAPPENTIME = aIRTEMP_MIN_HAPPENTIME;
	}

	public void setAIRTEMP_MIN_VALUE(double aIRTEMP_MIN_VALUE) {
		AIRTEMP_MIN_VALUE = aIRTEMP_MIN_VALUE;
	}

	public void setCOUNTRY(String cOUNTRY) {
		COUNTRY = cOUNTRY;
	}

    public void setCompareValue(ElementSuffix suffix) {
		// Switching on a null suffix throws NullPointerException before any case is tested. Only
		// TEMP_0, TEMP_24_LOW and TEMP_24_HIGH are handled and there is no default, so any other
		// constant, if the enum has more, leaves compareValue as it was. Example: with
		// AIRTEMP_MIN_VALUE -3.5 and AIRTEMP_MAX_VALUE 8.0, TEMP_24_LOW sets compareValue to -3.5
		// and TEMP_24_HIGH sets it to 8.0.
		switch ( suffix ) {
			case TEMP_0:
				// The reading is copied at call time, so later changes to AIRTEMP_CURRENT_VALUE do
				// not reach compareValue until this method runs again.
				compareValue = AIRTEMP_CURRENT_VALUE;
				break;
			case TEMP_24_LOW:
				compareValue = AIRTEMP_MIN_VALUE;
				break;
			case TEMP_24_HIGH:
				compareValue = AIRTEMP_MAX_VALUE;
				break;
		}
    }

	public void setISEXCLUDE(String iSEXCLUDE) {
		ISEXCLUDE = iSEXCLUDE;
	}

	public void setPROVINCE(String pROVINCE) {
		PROVINCE = pROVINCE;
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

	/**
	 * Unlike the other temperature setters, this one takes a Double, so it can store null.
	 */
	public void setSURFACE_AIRTEMP_CUR_VALUE(Double sURFACE_AIRTEMP_CUR_VALUE) {
		SURFACE_AIRTEMP_CUR_VALUE = sURFACE_AIRTEMP_CUR_VALUE;
	}

	public void setVILLAGE(String vILLAGE) {
		VILLAGE = vILLAGE;
	}

	/**
	 * Builds an empty record to be filled through the setters. String and Double fields start as
	 * null, and primitive doubles start at 0.0.
	 */
	public LiveRankTempRank(){

    }
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write sequence is a layout contract with the Parcel constructor: the same fields,
        // order and types. Any field added, removed or moved here must be changed there in the
        // same place, or every later read lands on the wrong data.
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
        out.writeString(AIRTEMP_CURRENT_HAPPENTIME);
        // Each temperature value is written with writeValue, so an unset Double field stays null
        // here.
        out.writeValue(AIRTEMP_CURRENT_VALUE);
        // The maximum and minimum groups are each written as begin time, end time, happen time and
        // then value. The current group is written as happen time and then value. The Parcel
        // constructor reads all three groups in that same sequence.
        out.writeString(AIRTEMP_MAX_BEGINTIME);
        out.writeString(AIRTEMP_MAX_ENDTIME);
        out.writeString(AIRTEMP_MAX_HAPPENTIME);
        out.writeValue(AIRTEMP_MAX_VALUE);
        out.writeString(AIRTEMP_MIN_BEGINTIME);
        out.writeString(AIRTEMP_MIN_ENDTIME);
        out.writeString(AIRTEMP_MIN_HAPPENTIME);
        out.writeValue(AIRTEMP_MIN_VALUE);
    }
    public LiveRankTempRank(Parcel in) {
    	// Mirrors writeToParcel step by step. For example, reading STATIONTYPE as a double would
    	// shift every field after it.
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
        AIRTEMP_CURRENT_HAPPENTIME = in.readString();
        // readValue returns an Object that is cast to Double, and a null written by writeValue
        // comes back as null. For example, a record with maximum 8.0 and minimum unset is rebuilt
        // with maximum 8.0 and minimum null.
        AIRTEMP_CURRENT_VALUE = (Double) in.readValue(Double.class.getClassLoader());
        AIRTEMP_MAX_BEGINTIME = in.readString();
        AIRTEMP_MAX_ENDTIME = in.readString();
        AIRTEMP_MAX_HAPPENTIME = in.readString();
        AIRTEMP_MAX_VALUE = (Double) in.readValue(Double.class.getClassLoader());
        AIRTEMP_MIN_BEGINTIME = in.readString();
        AIRTEMP_MIN_ENDTIME = in.readString();
        AIRTEMP_MIN_HAPPENTIME = in.readString();
        AIRTEMP_MIN_VALUE = (Double) in.readValue(Double.class.getClassLoader());
    }
}
