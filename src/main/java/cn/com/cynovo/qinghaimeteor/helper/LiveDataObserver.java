/*
 * Observes GIF-encoding LiveData for an ImagePlayControl, and kind says which stream: 0 carries
 * the finished file path, 1 a progress value as text, any other kind an error. Progress updates
 * the owner's dialog label, while a result or an error closes that dialog. A non-null result path
 * is then offered to other apps through the system share chooser.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.R;

import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.File;

import screen.ScreenUtils;

public final class LiveDataObserver implements Observer {
    public final ImagePlayControl owner;
    public final int kind;

    public LiveDataObserver(ImagePlayControl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0, 1 -> handleResult((String) o);
            default -> {
                Throwable e = (Throwable) o;
                if (owner.dialog != null) {
                    owner.dialog.dismissDialog();
                }
            }
        }
    }

    public final void handleResult(String path) {
        switch (kind) {
            case 0 -> {
                if (owner.dialog != null) {
                    owner.dialog.dismissDialog();
                }
                // A null path only closes the dialog; nothing is shared.
                if (path != null) {
                    ShareBoardConfig config = new ShareBoardConfig();
                    Activity context = owner.activity;
                    String shareTitle = ScreenUtils.getAppContext().getString(R.string.app_name);

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under that provider's configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri imageUri = FileProvider.getUriForFile(context, "cn.com.cynovo.qinghaimeteor.updateProvider", new File(path));
                    sendIntent.setType("image/gif"); // 设置为GIF类型
                    sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // The grant flags let the receiving app open the content URI without holding a
                    // storage permission of its own.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Intent shareIntent = Intent.createChooser(sendIntent, "分享GIF动图");
                    context.startActivity(shareIntent);

                }
            }
            default -> {
                if (owner.dialog != null) {
                    // For kind 1 the string is shown as a percentage, e.g. "42" becomes "42 %".
                    owner.dialog.setLabel(path + " %");
                }
            }
        }

    }
}
