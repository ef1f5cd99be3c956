package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout fragment_function_select, as its Impl maps and binds them.
 */
public abstract class FragmentFunctionSelectBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final NestedScrollView nsv;
    public final RecyclerView recyclerView17;
    public final RecyclerView recyclerView12;
    public final TextView textView16;
    public final TextView textView4;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView tvTitle;
    public final View vCutout;

    public FragmentFunctionSelectBinding(Object _bindingComponent, View _root
            , ImageView ivBack
            , NestedScrollView nsv
            , RecyclerView recyclerView17
            , RecyclerView recyclerView12
            , TextView textView16
            , TextView textView4
            , TextView textView6
            , TextView textView7
            , TextView tvTitle
            , View vCutout) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.nsv = nsv;
        this.recyclerView17 = recyclerView17;
        this.recyclerView12 = recyclerView12;
        this.textView16 = textView16;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvTitle = tvTitle;
        this.vCutout = vCutout;
    }
}
