/*
 * LiveData observer for the typhoon screen whose behavior depends on type: 0 and 1 watch boolean
 * flags for two map layers, and any other type watches wind field data. Both flag branches share
 * the fragment's single loadingDialog field, showing a dialog on true and dismissing whichever
 * dialog is stored there on false. The wind branch builds or refreshes the view model's particle
 * overlay on the map, but only while the fragment is visible.
 */
package app.handler;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindEntity;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding;
import cn.com.cynovo.qinghaimeteor.helper.WindFieldParticles;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.WindFieldView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

/**
 * Types 0 and 1 react to the two loading flags, any other type to new wind field data.
 */
public final class TyphoonObserver implements Observer {
    public final int type;
    public final TyphoonFragment fragment;

    public TyphoonObserver(TyphoonFragment typhoonFragment, int type) {
        this.type = type;
        this.fragment = typhoonFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TyphoonFragment typhoonFragment = this.fragment;
        switch (this.type) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int initState = TyphoonFragment.INIT_STATE;
                typhoonFragment.getClass();
                // On true the preview layer button is marked first, then a loading dialog is shown
                // and its cancel hook registered with the matching type. A null Boolean would
                // throw when unboxed.
                if (bool.booleanValue()) {
                    TyphoonFragmentBinding typhoonFragmentBinding = (TyphoonFragmentBinding) typhoonFragment.binding;
                    typhoonFragment.resetLayerButtons(typhoonFragmentBinding.previewLayout, typhoonFragmentBinding.tvPreview, true);
                    typhoonFragment.loadingDialog = typhoonFragment.showLoading("");
                    typhoonFragment.loadingDialog.onCancel(new TyphoonDialogListener(typhoonFragment, 0));
                    return;
                }
                // On false the stored dialog is dismissed, if one exists.
                DialogFragment dialogFragment = typhoonFragment.loadingDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int initState = TyphoonFragment.INIT_STATE;
                typhoonFragment.getClass();
                if (bool.booleanValue()) {
                    // Same sequence as type 0 for the other layer, except that the dialog is shown
                    // before the button is reset and the camera moves afterwards.
                    typhoonFragment.loadingDialog = typhoonFragment.showLoading("");
                    TyphoonFragmentBinding typhoonFragmentBinding = (TyphoonFragmentBinding) typhoonFragment.binding;
                    typhoonFragment.resetLayerButtons(typhoonFragmentBinding.radutianLayout, typhoonFragmentBinding.tvRadutian, true);
                    typhoonFragment.loadingDialog.onCancel(new TyphoonDialogListener(typhoonFragment, 1));
                    // Animates over 350 ms to a fixed center at zoom 6.65, with no completion
                    // callback.
                    typhoonFragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.812d, 113.643d), 6.65f), 350L, null);
                    return;
                }
                DialogFragment dialogFragment = typhoonFragment.loadingDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                    return;
                }
                return;
            }
            default: {
                WindEntity windEntity = (WindEntity) obj;
                int initState = TyphoonFragment.INIT_STATE;
                // A null entity is ignored. The getClass call throws only if the fragment itself
                // is null.
                if (windEntity == null) {
                    typhoonFragment.getClass();
                    return;
                } else if (typhoonFragment.isVisible()) {
                    ((TyphoonFragmentBinding) typhoonFragment.binding).windTitle.setVisibility(0);
                    ((TyphoonFragmentBinding) typhoonFragment.binding).windTitle.setText(windEntity.getTitle());
                    TyphoonFragmentVM typhoonFragmentVM = (TyphoonFragmentVM) typhoonFragment.viewModel;
                    AMap aMap = typhoonFragment.aMap;
                    WindFieldView windFieldView = ((TyphoonFragmentBinding) typhoonFragment.binding).windFieldView;
                    // The overlay is kept on the view model, so it persists across emissions. The
                    // first emission creates it with the map and the wind view.
                    WindFieldParticles windFieldParticles = typhoonFragmentVM.overlayHelper;
                    // reuse the existing overlay and only swap in the new data
                    if (windFieldParticles == null) {
                        typhoonFragmentVM.overlayHelper = new WindFieldParticles(windEntity, windFieldView, aMap);
                    } else {
                        // Data element 0 becomes the u components and element 1 the v components,
                        // so the data must hold at least two arrays.
                        windFieldParticles.windEntity = windEntity;
                        windFieldParticles.uComponents = windEntity.getData()[0];
                        windFieldParticles.vComponents = windEntity.getData()[1];
                    }
                    // start runs for both new and refreshed overlays.
                    typhoonFragmentVM.overlayHelper.start();
                    return;
                } else {
                    // When the fragment is not visible, the wind field is hidden instead of drawn.
                    typhoonFragment.hideWindField();
                    return;
                }
            }
        }
    }
}
