/*
 * Wraps an OkHttp ResponseBody and uses type to choose how its source is built. Type 0 wraps the
 * delegate's source lazily in DownloadProgressSource, so each read reports progress; type 1 wraps
 * it in a BodySource when the body is constructed. For every type, the length and content type
 * come straight from the delegate.
 */
package app.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import app.coroutine.BodySource;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public final class DownloadResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public BufferedSource bufferedSource;
    public IOException error;
    public final int type;

    @Override
    public final long contentLength() {
        // Both branches return the delegate's value, so type has no effect on the reported length.
        switch (this.type) {
            case 0:
                return this.delegate.contentLength();
            default:
                return this.delegate.contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.type) {
            case 0:
                return this.delegate.contentType();
            default:
                return this.delegate.contentType();
        }
    }

    @Override
    public final void close() {
        // Type 1 closes the delegate directly; other types go through ResponseBody.close(), which
        // closes source() and with it the wrapper chain.
        switch (this.type) {
            case 1:
                this.delegate.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public final BufferedSource source() {
        switch (this.type) {
            case 0:
                // The buffered source is built once and cached; a second wrapper would restart the
                // byte count and lose bytes the first had already buffered.
                if (this.bufferedSource == null) {
                    this.bufferedSource = Okio.buffer(new DownloadProgressSource(this, this.delegate.source()));
                }
                return this.bufferedSource;
            default:
                return this.bufferedSource;
        }
    }

    public DownloadResponseBody(ResponseBody delegate, int type) {
        this.type = type;
        this.delegate = delegate;
        if (type == 1) {
            this.bufferedSource = Okio.buffer(new BodySource(this, delegate.source()));
        }
    }
}
