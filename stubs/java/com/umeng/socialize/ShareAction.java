// A plain stand-in for Umeng share (com.umeng.socialize), because it is not served here and needs WeChat on a device.
// Written from the app's calls: only the classes and members the app uses.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * A share: open() shows a board of the display list. Choosing a platform reports onStart, then hands the
 * page (title, description and link) to the system's share chooser, since WeChat's SDK is not here, and
 * reports onResult, or onError if nothing can take it. Closing the board reports onCancel.
 */
public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        if (list != null && list.length > 0) {
            displayList = list;
        }
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = displayList[i].getLabel();
        }
        final boolean[] chosen = {false};
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    chosen[0] = true;
                    share(displayList[which]);
                })
                .setOnDismissListener(dialog -> {
                    if (!chosen[0] && callback != null) {
                        callback.onCancel(displayList[0]);
                    }
                })
                .show();
    }

    private void share(SHARE_MEDIA media) {
        if (callback != null) {
            callback.onStart(media);
        }
        // The thumbnail is never read, so only text goes out, whereas Umeng's web share also sends
        // UMWeb's thumbnail image.
        StringBuilder text = new StringBuilder();
        if (web != null) {
            if (web.getTitle() != null) {
                text.append(web.getTitle()).append('\n');
            }
            if (web.getDescription() != null) {
                text.append(web.getDescription()).append('\n');
            }
            if (web.toUrl() != null) {
                text.append(web.toUrl());
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (web != null && web.getTitle() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        try {
            activity.startActivity(Intent.createChooser(send, media.getLabel()));
            // onResult comes as soon as the chooser opens, whether or not anything is then sent,
            // while Umeng reports it only once the platform returns a successful share.
            if (callback != null) {
                callback.onResult(media);
            }
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(media, e);
            }
        }
    }
}
