/*
 * Bridges a Retrofit callback to a suspended coroutine. Each callback resumes the continuation
 * once, with a value or an exception chosen by mode and by whether the response succeeded.
 */
package app.coroutine

import kotlinx.coroutines.CancellableContinuation
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a suspended service call with its outcome. mode 0: the body, which must not be null;
 * mode 1: the whole Response; mode 2: the body, null allowed. An unsuccessful response (modes 0
 * and 2) and a failed call resume with the exception.
 */
class CompletionHandler(
    val continuation: CancellableContinuation<Any?>,
    val mode: Int
) : retrofit2.Callback<Any?> {

    override fun onResponse(call: retrofit2.Call<Any?>, response: Response<Any?>) {
        // Mode 1 hands back the raw Response, so even a 404 resumes normally and the caller
        // inspects the status itself.
        if (mode == 1) {
            continuation.resume(response)
            return
        }
        if (!response.isSuccessful) {
            continuation.resumeWithException(HttpException(response))
            return
        }
        val body = response.body()
        if (body == null && mode == 0) {
            // The message names the service method as its declaring class and method name joined
            // by '.', taken from the request's Invocation tag; a request without that tag is named
            // by its URL instead.
            val method = call.request().tag(Invocation::class.java)?.method()
            val where = if (method != null) method.declaringClass.name + '.' + method.name else call.request().url.toString()
            continuation.resumeWithException(
                KotlinNullPointerException("Response from $where was null but response body type was declared as non-null")
            )
            return
        }
        // In mode 2 a null body resumes with null. Any mode other than 0 and 1, such as 3, also
        // ends here and behaves like mode 2.
        continuation.resume(body)
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
