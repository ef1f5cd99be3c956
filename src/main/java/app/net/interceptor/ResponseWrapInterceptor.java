/*
 * OkHttp interceptor that lets the rest of the chain run, then returns a copy of the response
 * whose body is wrapped in a DownloadResponseBody built with 0.
 */
package app.net.interceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.download.DownloadResponseBody;

public final class ResponseWrapInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Response response = chain.proceed(chain.request());
    Response.Builder builder = response.newBuilder();
    // newBuilder carries over status, headers and request from the original response; only the
    // body is replaced by the wrapper.
    builder.body(new DownloadResponseBody(response.body(), 0));
    return builder.build();
  }
}
