/*
 * Receives the result of a PDF download for PdfBrowseActivity through the presenter field. On
 * success it stops the refresh indicator and opens the saved file in the activity's PDFView; on
 * failure it shows a toast and stops the indicator. Each callback does nothing when presenter is
 * null. The ResponseBody passed to onNext is only checked for null and never read, because the
 * file is opened by its path.
 */
package app.download;

import okhttp3.ResponseBody;

import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import app.presenter.DownloadSubscriber;
import app.presenter.PdfBrowseListener;
import app.presenter.PdfBrowseViewHolder;

import cn.com.cynovo.common_base.PdfBrowseActivity;
import cn.com.cynovo.common_base.databinding.ActivityPdfBrowseBinding;

import com.github.barteksc.pdfviewer.PDFView;

import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

import app.misc.ToastUtils;


public final class PdfDownloadObserver extends DisposableObserver {
    public DownloadSubscriber presenter;

    @Override
    public final void onError(Throwable e) {
        DownloadSubscriber downloadSubscriber = this.presenter;
        if (downloadSubscriber != null) {
            downloadSubscriber.getClass();
            Intrinsics.checkNotNullParameter(e, "e");
            ToastUtils.show(1, "加载失败");
            int index = PdfBrowseActivity.defaultIndex;
            ((ActivityPdfBrowseBinding) downloadSubscriber.activity.binding).layoutRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        DownloadSubscriber downloadSubscriber = this.presenter;
        if (downloadSubscriber != null) {
            downloadSubscriber.getClass();
        }
    }

    @Override
    public final void onNext(Object value) {
        DownloadSubscriber downloadSubscriber = this.presenter;
        if (downloadSubscriber != null) {
            Intrinsics.checkNotNullParameter((ResponseBody) value, "responseBody");
            int index = PdfBrowseActivity.defaultIndex;
            PdfBrowseActivity pdfBrowseActivity = downloadSubscriber.activity;
            ((ActivityPdfBrowseBinding) pdfBrowseActivity.binding).layoutRefresh.setRefreshing(false);
            PDFView pdfView = ((ActivityPdfBrowseBinding) pdfBrowseActivity.binding).pdfView;
            Uri uri = Uri.parse("file://" + downloadSubscriber.fileName + "/" + downloadSubscriber.fileUrl);
            pdfView.getClass();
            PDFView.Configurator configurator = pdfView.fromUri(uri);
            // Listeners are attached to the configurator before load(), so the first page load and
            // every later page change reach the activity.
            configurator.onLoad(new PdfBrowseListener(pdfBrowseActivity, 1));
            ViewDataBinding binding = pdfBrowseActivity.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "access$getBinding$p$s-92470997(...)");
            configurator.onPageChange(new PdfBrowseViewHolder((ActivityPdfBrowseBinding) binding, pdfBrowseActivity));
            configurator.enableSwipe(false);
            configurator.spacing(4);
            // load() comes last because it starts rendering with the listeners and options set
            // above.
            configurator.load();
        }
    }

    @Override
    public final void onComplete() {
        DownloadSubscriber downloadSubscriber = this.presenter;
        if (downloadSubscriber != null) {
            downloadSubscriber.getClass();
        }
    }
}
