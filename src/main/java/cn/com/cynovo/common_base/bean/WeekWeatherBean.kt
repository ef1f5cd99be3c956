/*
 * Holds one day's weather record in mutable fields, with the temperatures and the wind direction
 * and speed codes kept private behind explicit getters and setters. The temperature getters turn
 * the values 999.9 and 999 into null and truncate real readings to whole numbers, so callers get
 * either an integer or null.
 */
package cn.com.cynovo.common_base.bean

open class WeekWeatherBean {
    var DATE: String? = null
    var WEEK: String? = null
    private var TEMPERATURE_LOW: Float? = null
    private var TEMPERATURE_HIGH: Float? = null
    var WEATHERDESC_BEGIN: String? = null
    var WEATHERDESC_LATER: String? = null
    var RAIN: Float? = null
    private var WINDDIRCODE: Float? = null
    var WINDDIRDESC: String? = null
    private var WINDSPEEDCODE: Float? = null
    var WINDSPEEDDESC: String? = null
    var ID = 0
    var WEATHER_RES_ID_BEGIN = 0
    var WEATHER_RES_ID_LATER = 0

    // 999.9 and 999 mark a missing temperature
    fun getTEMPERATURE_LOW(): Int? {
        // toInt truncates toward zero, so 25.9 becomes 25 and -3.7 becomes -3.
        return if (TEMPERATURE_LOW == null || TEMPERATURE_LOW == 999.9f || TEMPERATURE_LOW == 999f) null else TEMPERATURE_LOW!!.toInt()
    }

    fun getTEMPERATURE_HIGH(): Int? {
        return if (TEMPERATURE_HIGH == null || TEMPERATURE_HIGH == 999.9f || TEMPERATURE_HIGH == 999f) null else TEMPERATURE_HIGH!!.toInt()
    }

    fun setTEMPERATURE_LOW(TEMPERATURE_LOW: Float?) {
        this.TEMPERATURE_LOW = TEMPERATURE_LOW
    }

    fun setTEMPERATURE_HIGH(TEMPERATURE_HIGH: Float?) {
        this.TEMPERATURE_HIGH = TEMPERATURE_HIGH
    }

    fun getWINDDIRCODE(): Float? {
        return WINDDIRCODE
    }

    /**
     * The setter takes only a non-null Float, so the getter returns null only while the field has
     * never been set.
     */
    fun setWINDDIRCODE(WINDDIRCODE: Float) {
        this.WINDDIRCODE = WINDDIRCODE
    }

    fun getWINDSPEEDCODE(): Float? {
        return WINDSPEEDCODE
    }

    fun setWINDSPEEDCODE(WINDSPEEDCODE: Float) {
        this.WINDSPEEDCODE = WINDSPEEDCODE
    }

}
