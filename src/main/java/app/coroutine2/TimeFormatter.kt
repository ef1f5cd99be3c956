/*
 * Gathers app-level helpers: turning network and parse failures into coded HttpError values,
 * marker symbols for coroutine completion, small argument checks, Android dimension and theme
 * lookups, request URL builders, and conversions between epoch milliseconds and "yyyy-MM-dd
 * HH:mm:ss" text. The string helpers either format the current clock or cut fixed character
 * positions out of such text, so input in any other layout gives wrong pieces or a
 * StringIndexOutOfBoundsException. Parse failures come back as "" or -1 rather than being thrown.
 * TimeFormatter republishes these functions as JVM static members under several alias names and
 * holds no mutable state.
 */
package app.coroutine2

import android.content.Context
import android.net.ParseException
import android.util.TypedValue
import screen.ScreenUtils as AppHolder
import cn.com.cynovo.common_base.http.HttpError
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import javax.net.ssl.SSLException
import com.google.gson.JsonParseException as JsonParseError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.r_2 as Symbol
import retrofit2.HttpException as HttpStatusException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import app.misc.AppUtils as AppInfo

/**
 * The first matching branch wins, and each failure category gets its own code; anything unmatched
 * gets code 1000 with the bare prefix as its whole message.
 */
fun toHttpError(prefix: String, baseException: Throwable): HttpError =
        when (baseException) {
            is HttpStatusException -> {
                // Code 1003, with a message made of the prefix, a colon and two spaces, then text
                // chosen by status code; a status not listed, such as 502, takes the else text.
                HttpError(1003, baseException).also {
                    it.message = "$prefix:  "
                    when (baseException.code()) {
                        401 -> it.message += "操作未授权"
                        403 -> it.message += "请求被拒绝"
                        404 -> it.message += "资源不存在"
                        408 -> it.message += "服务器执行超时"
                        500 -> it.message += "服务器内部错误"
                        503 -> it.message += "服务器不可用"
                        else -> it.message += "网络错误"
                    }
                }
            }
            is JsonParseError, is JSONException, is ParseException, is MalformedJsonException ->
                HttpError(1001, baseException).also { it.message = "$prefix: 解析错误" }
            is ConnectException -> HttpError(1002, baseException).also { it.message = "$prefix: 连接失败" }
            is SSLException -> HttpError(1005, baseException).also { it.message = "$prefix: 证书验证失败" }
            is ConnectTimeoutException -> HttpError(1006, baseException).also { it.message = "$prefix: 连接超时" }
            is SocketTimeoutException -> HttpError(1006, baseException).also { it.message = "$prefix: 连接超时" }
            is UnknownHostException -> HttpError(1007, baseException).also { it.message = "$prefix: 主机地址未知" }
            else -> HttpError(1000, baseException).also { it.message = prefix }
        }

/**
 * Special symbols used as markers in the coroutine implementation.
 */
@JvmField
val RESUME_TOKEN = Symbol("RESUME_TOKEN")

/**
 * Each marker is a single shared instance, and AbstractCoroutine.resumeWith tests its completion
 * token against COMPLETING_WAITING_CHILDREN with ===, so markers are matched by reference, not by
 * their names.
 */
@JvmField
val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

@JvmField
val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")

/**
 * Returned on completion when there are incomplete children to wait for.
 */
@JvmField
val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")

@JvmField
val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")

@JvmField
val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")

@JvmField
val SEALED = Symbol("SEALED")

/**
 * The chosen LazyThreadSafetyMode decides whether initializer can run more than once when threads
 * race on first access.
 */
fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/**
 * Map capacity that holds [expectedSize] entries at a load factor of 0.75.
 */
fun mapCapacity(expectedSize: Int): Int {
    // Negative sizes are returned unchanged.
    if (expectedSize < 0) return expectedSize
    // Sizes 0 to 2 get one extra slot, so 2 gives 3.
    if (expectedSize < 3) return expectedSize + 1
    // Otherwise the size is divided by the load factor and one is added before truncating, so 12
    // gives 12 / 0.75 + 1 = 17.
    if (expectedSize < 1073741824) return (expectedSize / 0.75f + 1.0f).toInt()
    // Sizes at or above the bound saturate at Int.MAX_VALUE.
    return Int.MAX_VALUE
}

/**
 * The result is an immutable one-entry map, and a null first or second is kept as a null key or
 * value.
 */
fun pairToMap(pair: Pair<*, *>): Map<*, *> = java.util.Collections.singletonMap(pair.first, pair.second)


fun getThemeAttrValue(context: Context, attrName: String): Int {
    // Returns -1 when the context has no theme or when the attribute name is not found.
    val theme = context.theme ?: return -1
    val value = TypedValue()
    // getIdentifier returns 0 when the app's package has no "attr" resource of that name, which
    // the check below relies on.
    val identifier = context.resources.getIdentifier(attrName, "attr", context.packageName)
    if (identifier == 0) {
        return -1
    }
    // Passing true follows references until a final value is reached, and data then holds that
    // value's raw int.
    theme.resolveAttribute(identifier, value, true)
    return value.data
}

/**
 * Continuations of type c_2 print through their own toString. Any other continuation gets its
 * toString plus "@" and its identity hash in hex, and if that toString throws, the class name is
 * used instead.
 */
fun debugString(continuation: Continuation<*>): String =
        if (continuation is kotlinx.coroutines.internal.c_2) {
            continuation.toString()
        } else {
            runCatching { "$continuation" + "@" + hexAddress(continuation) }
                    .getOrElse { continuation.javaClass.name + "@" + hexAddress(continuation) }
        }

fun Map<*, *>.firstEntryAsMap(): Map<*, *> {
    // Throws NoSuchElementException on an empty map; otherwise only the first entry in the map's
    // iteration order is copied.
    val entry = entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

fun ClassLoader.tryLoadClass(fqName: String): Class<*>? =
        try {
            // Passing false loads the class without running its static initializers; only
            // ClassNotFoundException is turned into null.
            Class.forName(fqName, false, this)
        } catch (e: ClassNotFoundException) {
            null
        }

/**
 * A false condition throws IllegalArgumentException carrying message, which may be null.
 */
fun checkArgument(message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Calls to require in this package resolve here rather than to the standard library's, and they
 * throw with no message.
 */
fun require(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

fun assertNotNull(value: Any?) {
    checkNotNull(value, "Argument must not be null")
}

/**
 * There is no contract, so callers get no smart cast to non-null after the check.
 */
fun checkNotNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun dp2px(context: Context, dp: Int): Int {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the screen density and then
    // truncated: 3 dp at density 1.5 is 4.5, which gives 4.
    return TypedValue.applyDimension(1, dp.toFloat(), context.resources.displayMetrics).toInt()
}

fun scienceListUrl(query: String, first: Int, second: Int, third: Int): String {
    // Each int follows an "|Int32;" tag, so query "a" with 1, 2, 3 ends in
    // "a|Int32;1|Int32;2|Int32;3"; query is inserted as is, with no URL encoding.
    return "http://203.0.113.20:50001/Project/WorkInstruction?projectname=&calltype=&iquery=FrontSet.GetAppointScienceList|1|String;" +
            query + "|Int32;" + first + "|Int32;" + second + "|Int32;" + third
}

/**
 * Formats a day of a month as "month/day", rolling over into the next month.
 */
fun monthDay(year: Int, month: Int, day: Int): String {
    // month is 1-based, and February gets 29 days when year divides by 4.
    val daysInMonth = if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
        31
    } else if (month == 2) {
        if (year % 4 == 0) 29 else 28
    } else {
        30
    }
    if (day <= daysInMonth) {
        // Output has no zero padding, so month 4, day 9 gives "4/9".
        return "$month/$day"
    }
    val nextMonth = month + 1
    if (nextMonth <= 12) {
        // A day past the month's end rolls into the next month: month 4 has 30 days, so day 32
        // gives 32 % 30 = 2, or "5/2".
        return nextMonth.toString() + "/" + day % daysInMonth
    }
    // December rolls into January, so day 33 of month 12 gives "1/2".
    return "1/" + day % daysInMonth
}

fun versionCheckUrl(): String {
    // The installed version name is inserted as the softVersion query parameter.
    return "http://203.0.113.20:50001/11410005/project/managesystem/GetLatestVersion_v1?softGUID=YOUR_SOFT_GUID&softVersion=" +
            AppInfo.getVersionName(AppHolder.getApp()) + "&dbNameCode=0"
}

fun todayDate(): String {
    val date = Date()
    // A new SimpleDateFormat on each call means no formatter instance is shared between threads;
    // output is in the default time zone.
    return SimpleDateFormat("yyyy-MM-dd").format(date)
}

fun nowDateTime(): String {
    val date = Date()
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
}

/**
 * Returns the time of the last full hour; before minute 10 it is the hour before the current one.
 */
fun latestHourTime(time: String): String {
    // Positions 14 and 15 hold the minutes of a "yyyy-MM-dd HH:mm:ss" time, and a shorter string
    // throws.
    if (time.substring(14, 16).toInt() < 10) {
        return formatTime(parseTime(nowDateTime().substring(0, 14) + "00:00") - 3600000L)
    }
    // From minute 10 on, the text is cut after "HH:" and "00:00" is appended, so minute 25 of an
    // hour gives the start of that hour.
    return time.substring(0, 14) + "00:00"
}

fun currentMinute(): String {
    val date = Date()
    // Characters 14 and 15 of the formatted time are the minutes, "mm".
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).substring(14, 16)
}

fun currentMonth(): String {
    val date = Date()
    // Characters 5 and 6 are the month, "MM".
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).substring(5, 7)
}

fun formatTime(millis: Long): String {
    // DateFormat.format(Object) reads the Long as milliseconds since the epoch.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis)
}

/**
 * Characters 8 and 9 are the day, "dd".
 */
fun dayOf(time: String): String = time.substring(8, 10)

/**
 * This uses the identity hash rather than hashCode, so an overridden hashCode does not affect it,
 * although distinct objects can share a value.
 */
fun hexAddress(obj: Any?): String = Integer.toHexString(System.identityHashCode(obj))

/**
 * Characters 11 and 12 are the hour, "HH".
 */
fun hourOf(time: String): String = time.substring(11, 13)

/**
 * null gives "". Otherwise the text is parsed in the app's layout and printed with format1's
 * pattern, and text that fails to parse prints its stack trace and gives "". The three functions
 * below follow the same path and differ only in format1.
 */
fun toChineseDateTime(time: String?): String {
    if (time == null) {
        return ""
    }
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format1: DateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    return try {
        format1.format(format.parse(time))
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
        ""
    }
}

fun toDayHour(time: String): String {
    // Takes the day and the hour by position with no parsing, so a malformed string is not
    // detected.
    return time.substring(8, 10) + "日" + time.substring(11, 13) + "时"
}

fun toChineseDate(time: String?): String {
    if (time == null) {
        return ""
    }
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format1: DateFormat = SimpleDateFormat("yyyy年MM月dd日")
    return try {
        format1.format(format.parse(time))
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
        ""
    }
}

fun toChineseDateHour(time: String?): String {
    if (time == null) {
        return ""
    }
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format1: DateFormat = SimpleDateFormat("yyyy年MM月dd日HH时")
    return try {
        format1.format(format.parse(time))
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
        ""
    }
}

fun toMonthDayHour(time: String?): String {
    if (time == null) {
        return ""
    }
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format1: DateFormat = SimpleDateFormat("MM月dd日 HH时")
    return try {
        format1.format(format.parse(time))
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Gives -1 for null or unparseable text; otherwise gives epoch milliseconds read in the default
 * time zone.
 */
fun parseTime(time: String?): Long {
    if (time == null) {
        return -1L
    }
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date: Date? = try {
        format.parse(time)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
        null
    }
    return date?.time ?: -1L
}

/**
 * The time helpers above under the names the app's callers use; times are "yyyy-MM-dd HH:mm:ss".
 */
object TimeFormatter {

    /**
     * Holds the same instance as RESUME_TOKEN, so reference comparisons against either one agree.
     */
    @JvmField
    val resumeToken: Any = RESUME_TOKEN

    @JvmStatic
    fun formatTime(millis: Long): String = app.coroutine2.formatTime(millis)

    @JvmStatic
    fun parseTime(time: String?): Long = app.coroutine2.parseTime(time)

    @JvmStatic
    fun format(millis: Long): String = app.coroutine2.formatTime(millis)

    @JvmStatic
    fun formatMillis(millis: Long): String = app.coroutine2.formatTime(millis)

    @JvmStatic
    fun fromMillis(millis: Long): String = app.coroutine2.formatTime(millis)

    @JvmStatic
    fun formatDateTime(millis: Long): String = app.coroutine2.formatTime(millis)

    /**
     * Gives only the date part, in the default time zone.
     */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd").format(millis)

    /**
     * This overload gives monthDay's "month/day" text, not a yyyy-MM-dd string.
     */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String = app.coroutine2.monthDay(year, month, day)

    @JvmStatic
    fun parse(time: String?): Long = app.coroutine2.parseTime(time)

    @JvmStatic
    fun toMillis(time: String?): Long = app.coroutine2.parseTime(time)

    @JvmStatic
    fun parseMillis(time: String?): Long = app.coroutine2.parseTime(time)

    @JvmStatic
    fun parseDateMillis(time: String?): Long = app.coroutine2.parseTime(time)

    @JvmStatic
    fun now(): String = app.coroutine2.nowDateTime()

    @JvmStatic
    fun currentTime(): String = app.coroutine2.nowDateTime()

    @JvmStatic
    fun currentDateTime(): String = app.coroutine2.nowDateTime()

    @JvmStatic
    fun getNowTime(): String = app.coroutine2.nowDateTime()

    @JvmStatic
    fun currentTimeString(): String = app.coroutine2.nowDateTime()

    @JvmStatic
    fun nowString(): String = app.coroutine2.nowDateTime()

    @JvmStatic
    fun getCurrDateTime(): String = app.coroutine2.nowDateTime()

    @JvmStatic
    fun today(): String = app.coroutine2.todayDate()

    @JvmStatic
    fun getCurrMonth(): String = app.coroutine2.currentMonth()

    @JvmStatic
    fun getCurrentMonth(): String = app.coroutine2.currentMonth()

    @JvmStatic
    fun getDay(time: String): String = app.coroutine2.dayOf(time)

    @JvmStatic
    fun getDateText(time: String): String = app.coroutine2.dayOf(time)

    @JvmStatic
    fun getHourText(time: String): String = app.coroutine2.hourOf(time)

    @JvmStatic
    fun formatBegin(time: String): String = app.coroutine2.toDayHour(time)

    /**
     * Gives the same output as formatBegin for the same input.
     */
    @JvmStatic
    fun formatEnd(time: String): String = app.coroutine2.toDayHour(time)

    @JvmStatic
    fun identityHex(obj: Any?): String = app.coroutine2.hexAddress(obj)

    @JvmStatic
    fun getUpdateUrl(): String = app.coroutine2.versionCheckUrl()

    @JvmStatic
    fun buildQuery(query: String, first: Int, second: Int, third: Int): String =
        app.coroutine2.scienceListUrl(query, first, second, third)

    @JvmStatic
    fun currentDate(): String = app.coroutine2.todayDate()

    @JvmStatic
    fun formatDay(time: String): String = app.coroutine2.dayOf(time)

    @JvmStatic
    fun formatHour(time: String): String = app.coroutine2.hourOf(time)

    @JvmStatic
    fun getHour(time: String): String = app.coroutine2.hourOf(time)

    /** Midnight of the time's day. */
    @JvmStatic
    fun startOfDay(time: String): String = time.substring(0, 11) + "00:00:00"

    /** Both ends of a period label read as "dd日HH时". */
    @JvmStatic
    fun formatStartTime(time: String): String = app.coroutine2.toDayHour(time)

    @JvmStatic
    fun formatEndTime(time: String): String = app.coroutine2.toDayHour(time)

    @JvmStatic
    fun toDisplay(time: String?): String = app.coroutine2.toChineseDateTime(time)

    @JvmStatic
    fun toHttpError(prefix: String, baseException: Throwable): HttpError = app.coroutine2.toHttpError(prefix, baseException)

    /** The "HH:mm" of a "yyyy-MM-dd HH:mm:ss" time, for list rows; "" for none. */
    @JvmStatic
    fun format(time: String?): String = if (time == null || time.length < 16) "" else time.substring(11, 16)

    /**
     * Resolves to this object's format(String?), so it gives "HH:mm" and not the millisecond
     * formatter's output.
     */
    @JvmStatic
    fun formatTime(time: String?): String = format(time)

    @JvmStatic
    fun hourOf(time: String): String = app.coroutine2.hourOf(time)

    @JvmStatic
    fun dayOf(time: String): String = app.coroutine2.dayOf(time)

    /** The day ("dd") of the time, or "" for none. */
    @JvmStatic
    fun toSafeString(time: String?): String = if (time == null) "" else app.coroutine2.dayOf(time)

    @JvmStatic
    fun parseDate(time: String?): Long = app.coroutine2.parseTime(time)

    /** The minutes past the hour now ("mm"): the step back to the last full hour. */
    @JvmStatic
    fun getTimeStep(): String = app.coroutine2.currentMinute()

    /** The start of a range that ends at [time]: its last full hour. */
    @JvmStatic
    fun rangeStart(time: String): String = app.coroutine2.latestHourTime(time)

    /**
     * Gives the same output as toDisplay.
     */
    @JvmStatic
    fun formatProductTime(time: String?): String = app.coroutine2.toChineseDateTime(time)

    /** Called before a fetch formats times; the helpers here keep no state to set up. */
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String?) = app.coroutine2.checkNotNull(value, message)

    /** The installed version name, or "" when the package can't be read. */
    @JvmStatic
    fun currentVersion(): String {
        val application = screen.ScreenUtils.getApp()
        return try {
            // getPackageInfo throws for an unknown package, and any exception, or a null
            // versionName, gives "".
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
