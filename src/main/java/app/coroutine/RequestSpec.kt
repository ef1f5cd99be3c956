/*
 * Declares one function that turns an invocation's arguments into a Request.
 */
package app.coroutine

import okhttp3.Request

/**
 * How a service method builds its HTTP request from the arguments of one invocation.
 */
fun interface RequestSpec {
    fun create(args: Array<Any?>): Request
}
