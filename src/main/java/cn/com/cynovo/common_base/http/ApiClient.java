/*
 * Downloads a file through a streaming Retrofit call. The body is written to disk on an io thread
 * inside doOnNext, and the same body then reaches the PdfDownloadObserver on the main thread. The
 * static retrofit must be set before download is called, since each call builds its API from it.
 */
package cn.com.cynovo.common_base.http;

import app.download.PdfDownloadObserver;
import app.presenter.DownloadSubscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The PDF download client; PdfBrowseActivity sets {@link #retrofit} up before the first download.
 */
public class ApiClient {

    public static ApiClient instance;

    public static Retrofit retrofit;

    interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    /**
     * Fetches url on the io thread into the subscriber's folder and file, then hands the body to a
     * {@link PdfDownloadObserver} on the main thread.
     */
    public static void download(String url, DownloadSubscriber subscriber) {
        PdfDownloadObserver observer = new PdfDownloadObserver();
        observer.presenter = subscriber;
        retrofit.create(DownloadApi.class).download(url)
                .subscribeOn(Schedulers.io())
                .doOnNext(body -> save(body, new File(subscriber.fileName, subscriber.fileUrl)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    static void save(ResponseBody body, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // A partial file would later be taken for the cached copy.
            file.delete();
            // Rethrown so the Rx chain reports the failure instead of passing on the body.
            throw e;
        }
    }
}
