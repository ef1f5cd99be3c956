package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Views and variables of layout layout_img_play, as its Impl maps and binds them.
 */
public abstract class LayoutImgPlayBinding extends ViewDataBinding {
    public final ImageView imageView6;
    public final PhotoView ivMain;
    public final ImageView imageView8;
    public final ImageView imageView7;
    public final LinearLayout llImg;
    public final ConstraintLayout constraintLayout5;
    public final SeekBar seekBar9;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView10;
    public final View view11;

    public LayoutImgPlayBinding(Object _bindingComponent, View _root
            , ImageView imageView6
            , PhotoView ivMain
            , ImageView imageView8
            , ImageView imageView7
            , LinearLayout llImg
            , ConstraintLayout constraintLayout5
            , SeekBar seekBar9
            , TextView textView2
            , TextView textView3
            , TextView textView10
            , View view11) {
        super(_bindingComponent, _root, 0);
        this.imageView6 = imageView6;
        this.ivMain = ivMain;
        this.imageView8 = imageView8;
        this.imageView7 = imageView7;
        this.llImg = llImg;
        this.constraintLayout5 = constraintLayout5;
        this.seekBar9 = seekBar9;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView10 = textView10;
        this.view11 = view11;
    }
}
