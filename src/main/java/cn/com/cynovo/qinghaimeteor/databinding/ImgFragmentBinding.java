package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout img_fragment, as its Impl maps and binds them.
 */
public abstract class ImgFragmentBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llImg;
    public final TextView tvLast;
    public final TextView tvNext;
    public final TextView tvTitle;
    public final View vCutout;

    public ImgFragmentBinding(Object _bindingComponent, View _root
            , ImageView ivBack
            , LinearLayout llImg
            , TextView tvLast
            , TextView tvNext
            , TextView tvTitle
            , View vCutout) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llImg = llImg;
        this.tvLast = tvLast;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.vCutout = vCutout;
    }
}
