/*
 * Rewrites every outgoing request before it continues down the chain: configured headers are
 * copied onto it, user and password query parameters are spliced into its URL, and when the
 * Retrofit method that built it carries a Retry annotation with a positive value, that value in
 * seconds becomes the connect, read and write timeout for this call alone.
 */
package app.net.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import cn.com.cynovo.common_base.http.Retry;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Invocation;

/**
 * 添加请求头与认证参数，并动态设置接口的超时时间
 */
public final class TimeoutInterceptor implements Interceptor {

  /**
   * Raw map of header name to value, both cast to String when applied; null or empty means no
   * extra headers are added.
   */
  public Map headers;

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {

    Request.Builder request = chain.request().newBuilder();

    if (headers != null && headers.size() > 0) {
      Set keys = headers.keySet();
      for (Object headerKey : keys) {
        String headerValue = (String) headers.get(headerKey);
        // addHeader appends rather than replaces, so a name already on the request ends up with
        // two values.
        request.addHeader((String) headerKey, headerValue);
      }
    }

        // 认证信息
        String userName = "YOUR_USER";
        String password = "YOUR_PASSWORD";
    // Only the first question mark is replaced, e.g. /a?x=1 becomes /a?user=U&password=P&x=1; a
    // URL with no query string has no question mark and keeps its URL unchanged, while method and
    // body are re-applied from the original request.
    Request newRequest = request.url(
        chain.request().url().toString()
            .replaceFirst("\\?", "?user=" + userName + "&password=" + password
                + "&")).method(chain.request().method(), chain.request().body()).build();

    Method method = null;
    // Retrofit tags requests with an Invocation naming the interface method that produced them;
    // without that tag method stays null and the timeouts are left as they are.
    Invocation methodTag = chain.request().tag(Invocation.class);
    if (methodTag != null) {
      method = methodTag.method();
    }
    Retry retry = null;
    if (method != null) {
      retry = method.getAnnotation(Retry.class);
    }
    // 动态设置接口的超时时间
    if (retry != null && retry.value() > 0) {
      chain = chain
          .withConnectTimeout(retry.value(), TimeUnit.SECONDS)
          .withReadTimeout(retry.value(), TimeUnit.SECONDS)
          .withWriteTimeout(retry.value(), TimeUnit.SECONDS);
    }
    // The rewritten request is sent, not the one originally received.
    return chain.proceed(newRequest);
  }
}
