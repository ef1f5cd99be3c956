/*
 * Extends retrofit2.Call with parseResponse, which may throw IOException.
 */
package httpcall;

import java.io.IOException;

/** A Retrofit call that turns OkHttp's raw response into its typed response. */
public interface Call extends retrofit2.Call {
    retrofit2.Response parseResponse(okhttp3.Response rawResponse) throws IOException;
}
