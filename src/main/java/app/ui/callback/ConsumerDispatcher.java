/*
 * Routes an RxJava result to one of several UI targets, chosen by kind. Kind 0 shows a changed
 * phone number on an account fragment, and kind 2 adds a centred marker to a warnings map. Every
 * other kind publishes a list to a forecast view model. The target must have the type its kind
 * expects, or the casts throw ClassCastException.
 */
package app.ui.callback;


import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.qinghaimeteor.bean.AccountModifyResult;
import cn.com.cynovo.qinghaimeteor.databinding.AccountFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.account.AccountFragment;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import io.reactivex.rxjava3.functions.Consumer;


import java.util.List;



public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * kind picks the branch in accept, and target is cast differently in each branch, so the
     * caller must pair them correctly.
     */
    public ConsumerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Every kind that reaches here publishes to a TorvaNorFragmentVM. */
    public final void acceptList(List list) {
        switch (kind) {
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
            case 2: {
                LocationInfo info = (LocationInfo) result;
                // A null location, or a map that has not been set yet, is skipped silently instead
                // of throwing.
                if (info != null) {
                    LatLng position = new LatLng(info.getLatitude(), info.getLongitude());
                    MarkerOptions options = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(2131230979)).anchor(0.5F, 0.5F).position(position);
                    AMap map = ((WarnsInfoFragment) target).map;
                    if (map != null) {
                        map.addMarker(options);
                    }
                }
                return;
            }
            default:
                // Kind 1 and any unlisted kind end up here, so for these kinds the result must be
                // a List.
                acceptList((List) result);
                return;
        }
    }
}
