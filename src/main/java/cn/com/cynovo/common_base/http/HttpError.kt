/*
 * Exception carrying a numeric cause code; message is a settable property that stays null until
 * assigned, whatever the cause says.
 */
package cn.com.cynovo.common_base.http

/**
 * A failed request as the screens show it: [code] sorts the cause (1000 other, 1001 parse,
 * 1002 connect, 1003 HTTP status, 1005 certificate, 1006 timeout, 1007 unknown host, see
 * `toHttpError`), [message] is the text for the user.
 */
class HttpError(val code: Int, cause: Throwable?) : Exception(cause) {
    override var message: String? = null
}
