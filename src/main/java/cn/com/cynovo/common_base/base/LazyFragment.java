/*
 * Fragment base that delays binding its view model until setUserVisibleHint reports the page as
 * visible. If the page is already visible when its view is created, the bound layout is returned
 * at once and BaseFragment's setup runs in onViewCreated. Otherwise a FrameLayout holding the
 * fragment_lazy placeholder is returned, and the first visible hint swaps the real layout into it
 * and calls bindViewModel. loaded records that this swap has happened and is reset when the view
 * is destroyed.
 */
package cn.com.cynovo.common_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.cynovo.common_base.R;

import listener.TouchInterceptor;

public abstract class LazyFragment<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseFragment<V, VM> {
    public boolean userVisible, loaded;
    public FrameLayout rootLayout;
    public Bundle savedInstanceState;
    public final TouchInterceptor touchInterceptor = new TouchInterceptor();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // The binding is inflated in both branches, so a later visible hint can place its root
        // into rootLayout.
        if (userVisible && !loaded) {
            loaded = true;
            binding.getRoot().setOnTouchListener(touchInterceptor);
            return binding.getRoot();
        }
        //返回加载中
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_lazy, null);
        // rootLayout is created once and reused when the view is recreated; a visible hint clears
        // its children before adding the real layout.
        getRootLayout().addView(loadingView);
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // While the placeholder is shown, BaseFragment's onViewCreated and bindViewModel are
        // skipped here and run later from setUserVisibleHint.
        if (userVisible && loaded) {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    public final FrameLayout getRootLayout() {
        if (rootLayout == null) {
            // Built from the application context saved in onAttach.
            rootLayout = new FrameLayout(context);
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return rootLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.userVisible = isVisibleToUser;
        // A hint before attach only records visibility, and onCreateView later decides from
        // userVisible.
        if (context == null) {
            return;
        }

        if (isVisibleToUser && !loaded) {
            //移除所有视图
            getRootLayout().removeAllViews();
            // Before the view exists there is no binding, so nothing is swapped and loaded stays
            // false for onCreateView to handle.
            if (binding != null) {
                //绑定OnTouchListener事件
                binding.getRoot().setOnTouchListener(touchInterceptor);
                getRootLayout().addView(binding.getRoot());
                bindViewModel(savedInstanceState);
                loaded = true;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
