/*
 * Abstract binding for a title bar with a back icon, a title layout, title text and two plain
 * views named cutoutView and locationView. It also holds a ClickHandler presenter, and subclasses
 * must implement setPresenter so that assigning the presenter triggers a rebind.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

public abstract class CommonImageTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final View cutoutView;
    @NonNull
    public final View locationView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Set through setPresenter, which also marks the binding dirty; writing this field directly
     * skips that step.
     */
    public ClickHandler mPresenter;

    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * titleLayout before titleText and the two plain views last.
     */
    public CommonImageTitleBinding(Object _bindingComponent, View _root
        , ImageView backIcon
        , LinearLayout titleLayout
        , TextView titleText
        , View cutoutView
        , View locationView
    ) {
        // Zero observable local fields: only the presenter variable causes a rebind, never a field
        // change.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.cutoutView = cutoutView;
        this.locationView = locationView;
    }
    public abstract void setPresenter(ClickHandler Presenter);
}
