package app.net.interceptor;

import X3.G_2;
import X3.H_2;
import X3.X_2;
import X3.Y_2;

import app.download.DownloadResponseBody;

public final class ResponseWrapInterceptor implements H_2 {

  @Override
  public final Y_2 intercept(G_2 chain) {
    Y_2 response = chain.proceed(chain.request());
    X_2 builder = response.e();
    builder.g = new DownloadResponseBody(response.g, 0);
    return builder.a();
  }
}
