/*
 * Holds one hourly forecast entry, with Java-style getters and setters over private fields.
 * Setters store values unchanged, so all filtering happens on read. Temperature, max and min
 * temperature getters round to Int and return null for missing values or for 999.9 and 999.0. Rain
 * returns null for the same values. Wind speed, wind direction and weather code fall back to -1
 * instead of null. The class is open, so subclasses inherit these read rules.
 */
package cn.com.cynovo.common_base.bean

import androidx.annotation.Nullable
import kotlin.math.roundToInt

open class HourWeatherBean {
    /** 响应ID */
    private var ID: Long = 0

    /** 小时 */
    private var HOUR: Int = 0

    /** 预测时间 */
    private var PREDICTIONTIME: String? = null

    /** 温度 */
    private var TEMPERATURE: Float? = null

    /** 风向 */
    private var WINDDIR: Float? = null

    /** 风速 */
    private var WINDSPEED: Float? = null

    /** 最高气温 */
    private var MAXTEMP: Float? = null

    /** 最低气温 */
    private var MINTEMP: Float? = null

    /** 天气代码 */
    private var WEATHERCODE: Int? = null

    /** 天气描述 */
    private var WEATHERDESC: String? = null

    /** 降水 */
    private var RAIN: Float? = null


    fun getID() = ID

    fun setID(ID: Long) {
        this.ID = ID
    }

    fun getHOUR() = HOUR

    fun setHOUR(HOUR: Int) {
        this.HOUR = HOUR
    }

    fun getPREDICTIONTIME() = PREDICTIONTIME

    fun setPREDICTIONTIME(PREDICTIONTIME: String?) {
        this.PREDICTIONTIME = PREDICTIONTIME
    }

    @Nullable
    fun getTEMPERATURE(): Int? {
        // Example: 23.5 gives 24 and -2.5 gives -2, since roundToInt rounds halves up. A value of
        // 999.9 gives null.
        TEMPERATURE?.let {
            if (it != 999.9f && it != 999.0f)
                return it.roundToInt()
        }
        return null
    }

    fun setTEMPERATURE(tEMPERATURE: Float?) {
        this.TEMPERATURE = tEMPERATURE
    }

    /**
     * Unlike wind speed, direction is not checked against 999.0 or 999.9; only null becomes -1.
     */
    fun getWINDDIR() = WINDDIR ?: -1f

    fun setWINDDIR(WINDDIR: Float?) {
        this.WINDDIR = WINDDIR
    }

    /**
     * Null, 999.0 and 999.9 all map to -1, so this getter never returns null.
     */
    fun getWINDSPEED() = WINDSPEED.let {
        if (it != null && it != 999.0f && it != 999.9f)
            it
        else
            -1f
    }

    /**
     * Takes a non-null Float, although the field and getter also handle null.
     */
    fun setWINDSPEED(WINDSPEED: Float) {
        this.WINDSPEED = WINDSPEED
    }

    fun getMAXTEMP(): Int? {
        MAXTEMP?.let {
            if (it != 999.9f && it != 999.0f)
                return it.roundToInt()
        }
        return null
    }

    fun setMAXTEMP(MAXTEMP: Float?) {
        this.MAXTEMP = MAXTEMP
    }

    fun getMINTEMP(): Int? {
        MINTEMP?.let {
            if (it != 999.9f && it != 999.0f)
                return it.roundToInt()
        }
        return null
    }

    fun setMINTEMP(MINTEMP: Float?) {
        this.MINTEMP = MINTEMP
    }

    fun getWEATHERCODE() = WEATHERCODE ?: -1

    fun setWEATHERCODE(WEATHERCODE: Int?) {
        this.WEATHERCODE = WEATHERCODE
    }

    fun getWEATHERDESC() = WEATHERDESC

    fun setWEATHERDESC(WEATHERDESC: String?) {
        this.WEATHERDESC = WEATHERDESC
    }

    /**
     * Returns the stored value without rounding; only 999.9 and 999.0 are turned into null.
     */
    fun getRAIN(): Float? {
        RAIN?.let {
            if (it != 999.9f && it != 999.0f)
                return RAIN
        }
        return null
    }

    fun setRAIN(rAIN: Float?) {
        this.RAIN = rAIN
    }


}
