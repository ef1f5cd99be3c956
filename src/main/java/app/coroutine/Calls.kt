package app.coroutine

import okhttp3.ResponseBody

/** A service method's call, as Retrofit makes it. */
typealias Call<T> = retrofit2.Call<T>

/** The call a suspending service method waits on: enqueued once, cancelled with the coroutine. */
typealias AsyncCall = retrofit2.Call<Any?>

/** Turns the call of a service method into the value the method returns. */
typealias CallAdapterFactory = retrofit2.CallAdapter<Any, Any>

/** Reads the body of a response into the value the service method declares. */
typealias ResponseConverter = retrofit2.Converter<ResponseBody, Any>
