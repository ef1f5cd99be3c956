/*
 * Runs once the fragment's info ViewStub inflates. It binds the new view to a
 * TorvanorInfoViewBinding, stores it in the fragment, and passes the fragment and its view model
 * into the binding. Then it shifts the top bar down below the status bar and copies the current
 * title text into the location label.
 */
package app.torvanor;

import screen.ScreenUtils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.qinghaimeteor.databinding.TorvanorFragmentBinding;
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorInfoViewBinding;
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InflateListener implements ViewStub.OnInflateListener
{
    public final TorvaNorFragment fragment;

    public InflateListener(TorvaNorFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view)
    {
        TorvaNorFragment mFragment = fragment;
        Intrinsics.checkNotNullParameter(mFragment, "this$0");
        // Throws from checkNotNull below if the inflated layout has no data binding, so the stub's
        // layout must be a binding layout.
        ViewDataBinding bind = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(bind);
        TorvanorInfoViewBinding torvanorInfoViewBinding = (TorvanorInfoViewBinding) bind;
        mFragment.iBinding = torvanorInfoViewBinding;
        // Variable ids 2 and 3 must match the ids the layout declares, or the values are not
        // applied.
        torvanorInfoViewBinding.setVariable(2, mFragment);
        torvanorInfoViewBinding.setVariable(3, mFragment.viewModel);
        View view2 = torvanorInfoViewBinding.topBar;
        // Fresh CoordinatorLayout params carry over only width and height, so margins or other
        // settings on the old params are dropped before the top margin is set.
        ViewGroup.MarginLayoutParams layoutParams = new CoordinatorLayout.LayoutParams(view2.getLayoutParams().width, view2.getLayoutParams().height);
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        view2.setLayoutParams(layoutParams);

        // Reads the main fragment binding, so that binding must already exist when the stub
        // inflates.
        CharSequence text = ((TorvanorFragmentBinding) mFragment.binding).titleText.getText();
        torvanorInfoViewBinding.locationName.setText(text);
    }
}
