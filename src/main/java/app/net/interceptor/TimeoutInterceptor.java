package app.net.interceptor;

import X3.G_2;
import X3.H_2;
import X3.S_2;
import X3.T_2;
import X3.Y_2;

import cn.com.cynovo.common_base.http.Retry;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.coroutine.ApiMethodTag;

/**
 * 添加请求头与认证参数，并动态设置接口的超时时间
 */
public final class TimeoutInterceptor implements H_2 {

  public Map headers;

  @Override
  public final Y_2 intercept(G_2 chain) {

    S_2 request = chain.request().a();

    if (headers != null && headers.size() > 0) {
      Set keys = headers.keySet();
      for (Object headerKey : keys) {
        String headerValue = (String) headers.get(headerKey);
        request.c.a((String) headerKey, headerValue);
      }
    }

        // 认证信息
        String userName = "YOUR_USER";
        String password = "YOUR_PASSWORD";
    T_2 newRequest = request.e(
        chain.request().a.i
            .replaceFirst("\\?", "?user=" + userName + "&password=" + password
                + "&")).b(chain.request().b, chain.request().d).a();

    Method method = null;
    ApiMethodTag methodTag = ApiMethodTag.class.cast(chain.request().e.get(ApiMethodTag.class));
    if (methodTag != null) {
      method = methodTag.method;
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
    return chain.proceed(newRequest);
  }
}
