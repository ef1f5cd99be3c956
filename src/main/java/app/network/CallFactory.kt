package app.network

/**
 * What a service method uses to make the HTTP calls of its requests: OkHttp's call factory
 * (normally the OkHttpClient).
 */
typealias CallFactory = okhttp3.Call.Factory
