/*
 * Listens to a time wheel and, once scrolling stops, takes the fragment's route marker at that
 * index and redraws the map around it.
 */
package typhoon;

import com.amap.api.maps.model.Marker;

import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.EasyPickerView;

/**
 * When the time wheel settles, shows the selected route's point at that time: its info window and
 * wind ranges, with the camera following it.
 */
public final class PickerScrollListener implements EasyPickerView.OnScrollChangedListener {
    public final TyphoonFragment fragment;

    public PickerScrollListener(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Intermediate positions are ignored, so nothing redraws while the wheel is still moving.
     */
    @Override
    public void onScrollChanged(int curIndex) {
    }

    @Override
    public void onScrollFinished(int curIndex) {
        Marker marker = fragment.getRouteMarker(curIndex);
        // An index with no marker leaves the map as it was.
        if (marker == null) {
            return;
        }
        // The marker's attached object must be a TyphoonDetailEntity, or the cast throws
        // ClassCastException.
        fragment.drawWindRanges(fragment.selectedRouteIndex, (TyphoonDetailEntity) marker.getObject());
        marker.showInfoWindow();
        TyphoonFragment.ensureMarkerVisible(fragment, true, marker.getPosition());
    }
}
