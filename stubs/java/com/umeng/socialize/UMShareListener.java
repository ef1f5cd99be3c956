// A plain stand-in for Umeng share (com.umeng.socialize), because it is not served here and needs WeChat on a device.
// Written from the app's calls: only the classes and members the app uses.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told how a share went. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable error);

    void onCancel(SHARE_MEDIA media);
}
