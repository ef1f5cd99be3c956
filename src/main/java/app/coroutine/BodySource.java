/*
 * Forwards each read to the wrapped source unchanged; a read that throws IOException stores it in
 * body.error and then rethrows the same exception.
 */
package app.coroutine;

import app.download.DownloadResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Reads through to the body's source and keeps the IOException a read throws on the body.
 */
public final class BodySource extends ForwardingSource {
    public final DownloadResponseBody body;

    public BodySource(DownloadResponseBody body, Source source) {
        super(source);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            // A later failing read overwrites the earlier one, and a successful read here never
            // clears it.
            body.error = e;
            throw e;
        }
    }
}
