package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

public abstract class PushSettingBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final TextView textView6;
    public final TextView textView4;
    public final TextView textView3;
    public final TextView textView5;
    public final TextView textView2;
    public final View view19;
    public final View view22;
    public final View vCutout;
    public final View view17;
    public final View vLocation;
    public final View view11;
    public final View view15;
    public ClickHandler mHandler;

    public PushSettingBinding(Object _bindingComponent, View _root
            , ImageView imageView1
            , TextView textView6
            , TextView textView4
            , TextView textView3
            , TextView textView5
            , TextView textView2
            , View view19
            , View view22
            , View vCutout
            , View view17
            , View vLocation
            , View view11
            , View view15) {
        super(_bindingComponent, _root, 0);
        this.imageView1 = imageView1;
        this.textView6 = textView6;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView2 = textView2;
        this.view19 = view19;
        this.view22 = view22;
        this.vCutout = vCutout;
        this.view17 = view17;
        this.vLocation = vLocation;
        this.view11 = view11;
        this.view15 = view15;
    }

    public ClickHandler getHandler() {
        return mHandler;
    }
}
