/*
 * Counts the bytes that pass through a download body and, after every read, publishes a
 * DownLoadStateBean with the total length and the running count to the Subject held in
 * AppManager.primary. DownloadResponseBody wraps its delegate's source in this class when its type
 * is 0.
 */
package app.download;

import cn.com.cynovo.common_base.http.download.DownLoadStateBean;

import io.reactivex.rxjava3.subjects.Subject;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import rx.AppManager;

public final class DownloadProgressSource extends ForwardingSource {
    public final DownloadResponseBody body;
    public long bytesRead = 0;

    public DownloadProgressSource(DownloadResponseBody downloadResponseBody, Source source) {
        super(source);
        this.body = downloadResponseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // A read of -1 at end of stream adds nothing, but an event is still sent, so subscribers
        // get one last update carrying the final count.
        this.bytesRead += read == -1 ? 0L : read;
        AppManager appManager = AppManager.getInstance();
        DownLoadStateBean downLoadStateBean = new DownLoadStateBean();
        // The total is read from the body on every read and can be -1 when the response gives no
        // length.
        downLoadStateBean.total = this.body.contentLength();
        downLoadStateBean.current = this.bytesRead;
        downLoadStateBean.message = (String) (Object) this.body.error;
        ((Subject) appManager.primary).onNext(downLoadStateBean);
        return read;
    }
}
