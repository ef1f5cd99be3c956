package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout warn_fragment_detail_child, as its Impl maps and binds them.
 */
public abstract class WarnFragmentDetailChildBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView5;
    public final TextView textView10;
    public final TextView textView7;
    public final TextView textView11;
    public final TextView textView8;
    public final TextView textView6;
    public final View vCutout;

    public WarnFragmentDetailChildBinding(Object _bindingComponent, View _root
            , ImageView imageView1
            , ImageView imageView5
            , TextView textView10
            , TextView textView7
            , TextView textView11
            , TextView textView8
            , TextView textView6
            , View vCutout) {
        super(_bindingComponent, _root, 0);
        this.imageView1 = imageView1;
        this.imageView5 = imageView5;
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView11 = textView11;
        this.textView8 = textView8;
        this.textView6 = textView6;
        this.vCutout = vCutout;
    }
}
