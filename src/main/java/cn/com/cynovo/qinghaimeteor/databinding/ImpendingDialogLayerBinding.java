/*
 * Abstract binding base for the layer dialog. It holds three CheckBoxes for station options, a
 * close button, three RoundedImageView choices and two plain views. The constructor copies each
 * passed view by position after building the superclass with zero observable slots, and there is
 * no bound variable.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views and variables of layout impending_dialog_layer, as its Impl maps and binds them.
 */
public abstract class ImpendingDialogLayerBinding extends ViewDataBinding {
    public final CheckBox areaStationCheck;
    public final CheckBox countryStationCheck;
    public final CheckBox stationNameCheck;
    public final ImageView btnClose;
    /**
     * Unlike the CheckBoxes, the three RoundedImageView fields keep no selected state of their
     * own, so the caller must track which one is chosen.
     */
    public final RoundedImageView dixingImage;
    public final RoundedImageView lanhuiImage;
    public final RoundedImageView xingzhengImage;
    public final View view2;
    public final View view8;

    public ImpendingDialogLayerBinding(Object _bindingComponent, View _root
            , CheckBox areaStationCheck
            , CheckBox countryStationCheck
            , CheckBox stationNameCheck
            , ImageView btnClose
            , RoundedImageView dixingImage
            , RoundedImageView lanhuiImage
            , RoundedImageView xingzhengImage
            , View view2
            , View view8) {
        super(_bindingComponent, _root, 0);
        this.areaStationCheck = areaStationCheck;
        this.countryStationCheck = countryStationCheck;
        this.stationNameCheck = stationNameCheck;
        this.btnClose = btnClose;
        this.dixingImage = dixingImage;
        this.lanhuiImage = lanhuiImage;
        this.xingzhengImage = xingzhengImage;
        this.view2 = view2;
        this.view8 = view8;
    }
}
