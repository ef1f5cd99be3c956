package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AccountFragmentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    public final android.widget.ImageView imageView1;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView13;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView14;
    public final android.view.View vCutout;
    public final android.view.View view15;

    public AccountFragmentBinding(Object _bindingComponent, View _root
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout7
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout8
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout6
            , android.widget.ImageView imageView1
            , android.widget.TextView textView9
            , android.widget.TextView textView13
            , android.widget.TextView textView12
            , android.widget.TextView textView11
            , android.widget.TextView textView14
            , android.view.View vCutout
            , android.view.View view15) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.imageView1 = imageView1;
        this.textView9 = textView9;
        this.textView13 = textView13;
        this.textView12 = textView12;
        this.textView11 = textView11;
        this.textView14 = textView14;
        this.vCutout = vCutout;
        this.view15 = view15;
    }
}
