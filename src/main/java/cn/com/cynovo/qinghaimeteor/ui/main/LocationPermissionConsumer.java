/*
 * Handles the result of MainFragment's location permission request. It logs the coarse-location
 * state from checkSelfPermission next to the fragment's own hasLocationPermission answer. It then
 * reacts to a denial and calls startLocation.
 */
package cn.com.cynovo.qinghaimeteor.ui.main;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import app.misc.ToastUtils;
import app.share.AppStatistics;
import okio.PrefsUtils;
import permission.PermissionRequest;
import util.Logger2;

/** MainFragment's location permission result (was ConsumerDispatcher kind 1). */
public final class LocationPermissionConsumer implements Consumer {
    public final MainFragment target;

    /** The request argument is not stored. */
    public LocationPermissionConsumer(MainFragment homeFragment, PermissionRequest request) {
        this.target = homeFragment;
    }

    /**
     * The result argument is not read. Whether location was granted is decided by
     * checkSelfPermission on the fragment's context at the moment this runs.
     */
    @Override public final void accept(Object result) {
                MainFragment fragment = target;
                Logger2.log("\u662f\u5426\u5141\u8bb8\u7c97\u7565\u5b9a\u4f4d:"
                        + (fragment.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)
                        + "  \u662f\u5426\u5141\u8bb8\u7c97\u7565\u5b9a\u4f4d:" + fragment.hasLocationPermission(), "\u5b9a\u4f4d", 3);
                // checkSelfPermission returns 0 when the permission is granted, so this branch
                // runs only when coarse location is denied. It stores the request time, logs an
                // analytics event and shows a toast.
                if (fragment.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    // The time of this denied request is stored in preferences as epoch
                    // milliseconds under app_permission_request_datetime.
                    PrefsUtils.putLong(fragment.context, "app_permission_request_datetime", System.currentTimeMillis());
                    Context context = fragment.context;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("systemInfo", AppStatistics.systemInfo);
                    // The permission_decline event carries a single entry, the systemInfo value
                    // from AppStatistics.
                    MobclickAgent.onEvent(context, "permission_decline", map);
                    ToastUtils.show(1, "\u5141\u8bb8app\u7cbe\u786e\u5b9a\u4f4d\u6743\u9650\uff0c\u53ef\u4ee5\u83b7\u5f97\u66f4\u7cbe\u786e\u7684\u6570\u636e");
                }
                // Location starts whether or not the permission was granted.
                fragment.startLocation();
    }
}
