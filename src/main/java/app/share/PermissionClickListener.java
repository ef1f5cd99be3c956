/*
 * Positive-button handler for the storage-rationale dialog shown by PermissionResultConsumer. It
 * dismisses the dialog and requests WRITE_EXTERNAL_STORAGE again through PermissionTransformer,
 * sending the result to a new PermissionResultConsumer. kind 0 carries a Bitmap payload and any
 * other kind a File, and the new consumer gets kind 0 or 1 to match. Kind and payload type must
 * agree, or the cast throws ClassCastException.
 */
package app.share;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import permission.PermissionRequest;
import permission.PermissionTransformer;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Consumer consumer;
    public final FragmentActivity activity;
    public final Object payload;

    public PermissionClickListener(Consumer consumer, FragmentActivity fragmentActivity, Object payload, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.activity = fragmentActivity;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        FragmentActivity fragmentActivity = this.activity;
        Object payload = this.payload;
        // The consumer must be a PermissionResultConsumer; only its ImageSaver is reused, so a
        // retry keeps the same saver together with this listener's activity.
        PermissionResultConsumer permissionResultConsumer = (PermissionResultConsumer) this.consumer;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) payload;
                // getClass() here and on the saver below only forces an early NullPointerException
                // if either is null.
                permissionResultConsumer.getClass();
                dialogInterface.dismiss();
                ImageSaver imageSaver = permissionResultConsumer.saver;
                imageSaver.getClass();
                PermissionRequest permissionRequest = new PermissionRequest(fragmentActivity);
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // Observable.just emits one trigger that the transformer turns into a
                // PermissionResult. As long as rationale keeps being requested, this
                // dialog-and-retry cycle can repeat.
                Observable.just(PermissionRequest.TRIGGER).compose(new PermissionTransformer(permissionRequest, permissions)).subscribe(new PermissionResultConsumer(imageSaver, fragmentActivity, bitmap, 0));
                return;
            }
            default: {
                File file = (File) payload;
                permissionResultConsumer.getClass();
                dialogInterface.dismiss();
                ImageSaver imageSaver = permissionResultConsumer.saver;
                imageSaver.getClass();
                PermissionRequest permissionRequest = new PermissionRequest(fragmentActivity);
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                Observable.just(PermissionRequest.TRIGGER).compose(new PermissionTransformer(permissionRequest, permissions)).subscribe(new PermissionResultConsumer(imageSaver, fragmentActivity, file, 1));
                return;
            }
        }
    }
}
