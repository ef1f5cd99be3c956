/*
 * Holds one forecast prediction time that Gson fills from either the upper- or lower-case key.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.fcstweather

import com.google.gson.annotations.SerializedName

data class FcstPredictTime(
    @SerializedName(value = "PREDICTIONTIME", alternate = ["predictiontime"])
    val predictiontime: String
) {
    /**
     * The no-argument constructor gives an empty time string.
     */
    constructor(): this("")
}
