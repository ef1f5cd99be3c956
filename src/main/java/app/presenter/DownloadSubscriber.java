/*
 * Ties a PDF browse screen to download progress. The constructor subscribes to the app-wide event
 * subject, keeps only DownLoadStateBean events and delivers them on the Android main thread to a
 * DownloadStateConsumer built around this object. The resulting Disposable joins the shared
 * Disposables composite so it can be cleared with the others.
 */
package app.presenter;

import rx.Disposables;
import rx.AppManager;

import cn.com.cynovo.common_base.PdfBrowseActivity;
import cn.com.cynovo.common_base.http.DownloadStateConsumer;
import cn.com.cynovo.common_base.http.download.DownLoadStateBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * 下载事件订阅类
 */
public final class DownloadSubscriber {
    // 文件标题
    public final String fileTitle;
    // 文件下载链接
    public final String fileLink;
    /**
     * fileName and fileTitle hold the same value, as do fileUrl and fileLink.
     */
    public final String fileName;
    public final String fileUrl;
    // 下载事件订阅
    public final Disposable subscription;
    // 文件浏览UI
    public final PdfBrowseActivity activity;

    public DownloadSubscriber(String fileName, String fileUrl, PdfBrowseActivity activity) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.activity = activity;
        this.fileTitle = fileName;
        this.fileLink = fileUrl;
        // Casting primary to Subject throws ClassCastException if it holds anything else.
        this.subscription = ((Subject) AppManager.getInstance().primary)
                .ofType(DownLoadStateBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadStateConsumer(this));
        if (subscription != null) {
            Disposables.disposables.add(subscription);
        } else {
            CompositeDisposable composite = Disposables.disposables;
        }
    }
}
