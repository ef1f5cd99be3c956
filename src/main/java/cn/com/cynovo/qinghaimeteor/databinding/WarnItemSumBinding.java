/*
 * Abstract base binding for a summary item: it holds five TextViews and a nullable
 * CurrWarnSumAdapter variable, and the subclass supplies the adapter's setter.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnSumAdapter;

public abstract class WarnItemSumBinding extends ViewDataBinding {

    /**
     * This field is not final and may be null; the subclass setter writes it and marks it dirty.
     */
    @Nullable
    public CurrWarnSumAdapter adapter;

    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    public WarnItemSumBinding(Object _bindingComponent, View _root, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Registers zero observed fields, because the adapter is set directly rather than watched.
        super(_bindingComponent, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Implementations store the adapter and schedule a rebind that updates the click listeners on
     * the text views.
     */
    public abstract void setAdapter(@Nullable CurrWarnSumAdapter adapter);

}
