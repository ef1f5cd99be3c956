/*
 * Handles two buttons of the PDF browse screen through one listener chosen by index: 0 closes the
 * screen, and any other value shares the current PDF file. Sharing builds an ACTION_SEND intent
 * for a content URI from FileProvider and opens a chooser. When there is no PDF path, nothing
 * happens.
 */
package app.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import cn.com.cynovo.common_base.PdfBrowseActivity;
import cn.com.cynovo.common_base.R;

import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.File;

import screen.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PdfBrowseClickListener implements View.OnClickListener {
    public final PdfBrowseActivity activity;
    public final int index;

    @Override
    public final void onClick(View view) {
        PdfBrowseActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.finish();
                break;
            default:
                Intent shareIntent;
                int defaultIndex = PdfBrowseActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                new ShareBoardConfig();
                ScreenUtils.getAppContext().getString(R.string.app_name);
                String filePath = activity.getPdfPath();
                if (filePath != null) {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // paths configured for this provider authority, so the PDF must be saved under
                    // one of them.
                    Uri uri = FileProvider.getUriForFile(activity,
                            "cn.com.cynovo.qinghaimeteor.updateProvider",
                            new File(filePath));
                    shareIntent.setType("*/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The grant flags let the app picked in the chooser open the content URI
                    // without file permissions of its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, "分享材料"));
                }
                break;
        }

    }

    public PdfBrowseClickListener(PdfBrowseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
