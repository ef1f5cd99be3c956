package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginVerifyFragmentBinding extends ViewDataBinding {
    public final Button button8;
    public final Button button9;
    public final ImageView imageView4;
    public final EditText textLoginVersion;
    public final EditText textPassword;
    public final ImageView imageView1;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView5;
    public final TextView textView2;
    public final TextView textView3;
    public final View toolbarTitle;
    public final View layoutThirdPartyOff;
    public final View inputPassword;

    public LoginVerifyFragmentBinding(Object _bindingComponent, View _root
            , Button button8
            , Button button9
            , ImageView imageView4
            , EditText textLoginVersion
            , EditText textPassword
            , ImageView imageView1
            , TextView textView6
            , TextView textView7
            , TextView textView5
            , TextView textView2
            , TextView textView3
            , View toolbarTitle
            , View layoutThirdPartyOff
            , View inputPassword) {
        super(_bindingComponent, _root, 0);
        this.button8 = button8;
        this.button9 = button9;
        this.imageView4 = imageView4;
        this.textLoginVersion = textLoginVersion;
        this.textPassword = textPassword;
        this.imageView1 = imageView1;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView5 = textView5;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbarTitle = toolbarTitle;
        this.layoutThirdPartyOff = layoutThirdPartyOff;
        this.inputPassword = inputPassword;
    }
}
