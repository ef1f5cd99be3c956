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
    public final CheckBox checkBox7;
    public final CheckBox checkBox6;
    public final CheckBox checkBox5;
    public final ImageView imageView13;
    public final RoundedImageView roundedImageView11;
    public final RoundedImageView roundedImageView10;
    public final RoundedImageView roundedImageView12;
    public final View view2;
    public final View view8;

    public ImpendingDialogLayerBinding(Object _bindingComponent, View _root
            , CheckBox checkBox7
            , CheckBox checkBox6
            , CheckBox checkBox5
            , ImageView imageView13
            , RoundedImageView roundedImageView11
            , RoundedImageView roundedImageView10
            , RoundedImageView roundedImageView12
            , View view2
            , View view8) {
        super(_bindingComponent, _root, 0);
        this.checkBox7 = checkBox7;
        this.checkBox6 = checkBox6;
        this.checkBox5 = checkBox5;
        this.imageView13 = imageView13;
        this.roundedImageView11 = roundedImageView11;
        this.roundedImageView10 = roundedImageView10;
        this.roundedImageView12 = roundedImageView12;
        this.view2 = view2;
        this.view8 = view8;
    }
}
