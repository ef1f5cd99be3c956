/*
 * Holds typed references to five plain views of a dialog layout. The constructor stores each view
 * it is handed, and because the fields are final they never change afterwards.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout push_dialog_loc_chose, as its Impl maps and binds them.
 */
public abstract class PushDialogLocChoseBinding extends ViewDataBinding {
    public final View view4;
    public final View view7;
    public final View view9;
    public final View view5;
    public final View view10;

    public PushDialogLocChoseBinding(Object _bindingComponent, View _root
            , View view4
            , View view7
            , View view9
            , View view5
            , View view10) {
        // The last argument, zero, is the number of observable fields the base class tracks, and
        // this layout has none.
        super(_bindingComponent, _root, 0);
        this.view4 = view4;
        this.view7 = view7;
        this.view9 = view9;
        this.view5 = view5;
        this.view10 = view10;
    }
}
