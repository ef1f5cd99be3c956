/*
 * Abstract binding base for the temperature layout. It holds a RelativeLayout root, the included
 * CommonTitleBinding and four plain views named first to fourth. It declares no variables but
 * reserves one observable slot in its superclass.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.databinding.CommonTitleBinding;

/**
 * Views and variables of layout main_layout_temperature, as its Impl maps and binds them.
 */
public abstract class MainLayoutTemperatureBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    /**
     * A nested binding, so the title's own views are reached through titleBinding, not as fields
     * here.
     */
    public final CommonTitleBinding titleBinding;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public MainLayoutTemperatureBinding(Object _bindingComponent, View _root
            , RelativeLayout rootLayout
            , CommonTitleBinding titleBinding
            , View firstView
            , View secondView
            , View thirdView
            , View fourthView) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleBinding = titleBinding;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
