package app.ui.callback;

import android.content.Context;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.qinghaimeteor.bean.AccountModifyResult;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.databinding.AccountFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.account.AccountFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.functions.Consumer;

import permission.PermissionRequest;

import java.util.HashMap;
import java.util.List;

import app.share.AppStatistics;

import okio.x_2;

import tools.Logger;
import app.misc.ToastUtils;

/**
 * A single Consumer whose kind decides what result and target are cast to. A mismatched kind and
 * target type throws ClassCastException.
 */
public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 publishes to a LocationFragmentVM. Every other kind that reaches here publishes to a
     * TorvaNorFragmentVM.
     */
    public final void acceptList(List list) {
        switch (kind) {
            case 5:
                // Clear the cached weather of each saved location before publishing it
                for (LocationPrev prev : (List<LocationPrev>) list) {
                    // The items are changed in place, so the caller's list objects lose their old
                    // weather values. The -1 code and the empty temperature are written before the
                    // list is published.
                    prev.setWeatherCode(-1.0F);
                    prev.setTemperature("");
                }
                ((LocationFragmentVM) target).locationData.setValue(list);
                return;
            default:
                ((TorvaNorFragmentVM) target).forecastLive.setValue(list);
                return;
        }
    }

    @Override public final void accept(Object result) {
        switch (kind) {
            case 0: {
                AccountModifyResult modifyResult = (AccountModifyResult) result;
                BaseFragment fragment = (AccountFragment) target;
                ((AccountFragmentBinding) fragment.binding).tvPhone.setText(modifyResult.getPhone());
                return;
            }
            case 1: {
                MainFragment fragment = (MainFragment) target;
                Logger.log("\u662f\u5426\u5141\u8bb8\u7c97\u7565\u5b9a\u4f4d:"
                        + (fragment.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)
                        + "  \u662f\u5426\u5141\u8bb8\u7c97\u7565\u5b9a\u4f4d:" + fragment.hasLocationPermission(), "\u5b9a\u4f4d", 3);
                // checkSelfPermission returns 0 when the permission is granted, so this branch
                // runs only when coarse location is denied. It stores the request time, logs an
                // analytics event and shows a toast.
                if (fragment.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    x_2.S(fragment.context, "app_permission_request_datetime", System.currentTimeMillis());
                    Context context = fragment.context;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("systemInfo", AppStatistics.systemInfo);
                    MobclickAgent.onEvent(context, "permission_decline", map);
                    ToastUtils.show(1, "\u5141\u8bb8app\u7cbe\u786e\u5b9a\u4f4d\u6743\u9650\uff0c\u53ef\u4ee5\u83b7\u5f97\u66f4\u7cbe\u786e\u7684\u6570\u636e");
                }
                // Location starts whether or not the permission was granted.
                fragment.startLocation();
                return;
            }
            case 2: {
                LocationInfo info = (LocationInfo) result;
                // A null result, or a map that is not yet set, adds no marker.
                if (info != null) {
                    LatLng position = new LatLng(info.getLatitude(), info.getLongitude());
                    MarkerOptions options = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(2131230979)).anchor(0.5F, 0.5F).position(position);
                    AMap map = ((WarnsInfoFragment) target).aMap;
                    if (map != null) {
                        map.addMarker(options);
                    }
                }
                return;
            }
            case 5:
                acceptList((List) result);
                return;
            default:
                acceptList((List) result);
                return;
        }
    }

    /**
     * The request argument is not stored. This builds the same dispatcher as kind 1 with the
     * fragment as target.
     */
    public ConsumerDispatcher(MainFragment homeFragment, PermissionRequest request) {
        this.kind = 1;
        this.target = homeFragment;
    }
}
