/*
 * Handles the outcome of a storage-permission request made to save an image. When granted, kind 0
 * saves the Bitmap payload as PNG through ImageSaver. Any other kind records a share_save event,
 * then copies the File payload to the gallery under the saver's appName. When rationale should be
 * shown, an AlertDialog offers a retry through PermissionClickListener, which builds a new
 * consumer of the same kind. Otherwise a toast tells the user to allow the permission in system
 * settings.
 */
package app.share;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import app.misc.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import permission.PermissionResult;

public final class PermissionResultConsumer implements Consumer {
    public final int kind;
    public final ImageSaver saver;
    public final FragmentActivity activity;
    public final Object payload;

    public PermissionResultConsumer(ImageSaver imageSaver, FragmentActivity fragmentActivity, Object payload, int kind) {
        this.kind = kind;
        this.saver = imageSaver;
        this.activity = fragmentActivity;
        this.payload = payload;
    }

    /**
     * granted is checked before shouldShowRationale, so a granted result never shows the dialog,
     * and only a denial without rationale falls through to the toast.
     */
    public final void handlePermission(PermissionResult permissionResult) {
        int kind = this.kind;
        ImageSaver imageSaver = this.saver;
        FragmentActivity fragmentActivity = this.activity;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                if (permissionResult.granted) {
                    ImageSaver.saveImage(imageSaver, fragmentActivity, (Bitmap) payload, Bitmap.CompressFormat.PNG);
                    return;
                } else if (permissionResult.shouldShowRationale) {
                    new AlertDialog.Builder(fragmentActivity).setMessage("保存图片需要同意App获取存储权限").setPositiveButton("确定", new PermissionClickListener(this, fragmentActivity, (Bitmap) payload, 0)).show();
                    return;
                } else {
                    ToastUtils.show(1, "存储权限被拒绝, 请转到设置-->应用里允许相应权限");
                    return;
                }
            default:
                if (permissionResult.granted) {
                    AppStatistics.INSTANCE.onEvent(fragmentActivity, "share_save");
                    // The statistics event is recorded before the file is copied.
                    GalleryFileSaver.saveFile(fragmentActivity, (File) payload, imageSaver.appName);
                    return;
                } else if (permissionResult.shouldShowRationale) {
                    new AlertDialog.Builder(fragmentActivity).setMessage("保存图片需要同意App获取存储权限").setPositiveButton("确定", new PermissionClickListener(this, fragmentActivity, (File) payload, 1)).show();
                    return;
                } else {
                    ToastUtils.show(1, "存储权限被拒绝, 请转到设置-->应用里允许相应权限");
                    return;
                }
        }
    }

    @Override
    public final void accept(Object result) {
        // The emitted value must be a PermissionResult or the cast throws ClassCastException; the
        // payload handling is chosen by kind inside handlePermission.
        switch (this.kind) {
            case 0:
                handlePermission((PermissionResult) result);
                return;
            default:
                handlePermission((PermissionResult) result);
                return;
        }
    }
}
