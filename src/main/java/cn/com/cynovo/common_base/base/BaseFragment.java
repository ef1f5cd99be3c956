/*
 * Generic base for data-binding fragments. onCreateView inflates the layout from getLayoutId and
 * sizes an optional v_cutout view to the status bar height. onViewCreated then calls
 * bindViewModel, which binds the view model from createViewModel, adds it as a lifecycle observer,
 * and subscribes six UiChangeObserver instances to its UI events. bindViewModel then runs
 * initData, initListener, initViewObservable and viewModel.initData in that order. The class also
 * picks slide animations for open and close transitions, keeps one loading dialog in the child
 * fragment manager, reports page start and end to MobclickAgent while pageStatEnabled is set, and
 * unbinds in onDestroyView.
 */
package cn.com.cynovo.common_base.base;

import screen.ScreenUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.LifecycleOwner;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.R;

import com.tencent.bugly.crashreport.BuglyLog;
import com.trello.rxlifecycle4.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import app.presenter.ClickHandler;

import listener.UiChangeObserver;

import java.lang.ref.WeakReference;

import rx.AppManager;

import util.Logger2;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends RxFragment implements ClickHandler {

    public V binding;
    public VM viewModel;
    public Activity activity;
    public Context context;
    public LoadingDialogFragment loadingDialog;
    public Application application;

    public int containerId;
    public final Long animDuration = 300L;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context keeps the application context while activity keeps the host itself; the cast
        // requires the fragment to be attached to an Activity.
        this.context = context.getApplicationContext();
        this.activity = (Activity) context;
        this.application = activity.getApplication();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuglyLog.i("打开的fragment", getClass().getSimpleName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //页面布局
        if (container != null) {
            // Without a container, containerId keeps its earlier value, 0 on a fresh instance.
            containerId = container.getId();
        }
        int layoutId = getLayoutId(inflater);
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        //差异化设置
        View vCutout = binding.getRoot().findViewById(R.id.v_cutout);
        // Only a v_cutout that sits in a parent is resized, and its existing LayoutParams object
        // is changed in place before the view is laid out.
        if (vCutout != null && vCutout.getParent() != null) {
            ViewGroup.LayoutParams layoutParams = vCutout.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight();
        }
        return binding.getRoot();
    }

    @Nullable
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger2.log(transit + "---" + enter + "---" + nextAnim, "onCreateAnimation", Log.VERBOSE);
        // Only open and close transits get animations: opening uses page_right_in for the entering
        // page and page_left_out for the leaving one, and closing uses page_left_in and
        // page_right_out; any other transit returns null, so the default applies.
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            if (enter) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_right_in);
                animation.setInterpolator(new LinearOutSlowInInterpolator());
                // The listener is attached only to the entering animation of an open transition.
                if (animationListener != null) {
                    animation.setAnimationListener(animationListener);
                }
                return animation;
            } else {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_left_out);
                animation.setInterpolator(new AccelerateInterpolator());
                return animation;
            }
        }
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            if (enter) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_left_in);
                animation.setInterpolator(new LinearOutSlowInInterpolator());
                return animation;
            } else {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.page_right_out);
                animation.setInterpolator(new DecelerateInterpolator());
                return animation;
            }
        }
        return null;
    }

    /**
     * Must be set before the transition starts to see the open enter animation; null means no
     * listener.
     */
    public Animation.AnimationListener animationListener;

    //公用的方法
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel(savedInstanceState);
    }

    //初始化监听事件
    public void initListener() {
    }

    @Override
    public void onClick(View view) {
        // Ids other than iv_back do nothing here.
        if (view.getId() == R.id.iv_back) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read on every resume and pause, so turning it off between the two can leave
        // a page start without its end.
        if (pageStatEnabled) {
            onPageStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageStatEnabled) {
            onPageEnd();
        }
    }

    //刷新布局
    public void initData(Bundle savedInstanceState) {
    }

    //初始化根布局
    public abstract int getLayoutId(LayoutInflater inflater);

    //初始化ViewModel的id
    public abstract int getVariableId();

    public int viewModelId;

    public void bindViewModel(@Nullable Bundle savedInstanceState) {
        //私有的初始化Databinding和ViewModel方法
        viewModelId = getVariableId();
        // createViewModel returns null by default, so a subclass must override it before any
        // binding, lifecycle or UI-event wiring happens.
        viewModel = createViewModel();
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
            //注入RxLifecycle生命周期
            getLifecycle().addObserver(viewModel);
            new WeakReference<>(this);
        }
        // A focusable, clickable root consumes touches, so clicks do not fall through to another
        // fragment stacked beneath in the same container.
        binding.getRoot().setFocusable(true);//设置可以获取焦点
        binding.getRoot().setClickable(true);//设置可以点击事件，拦截所有点击消息
        View view = binding.getRoot().findViewById(R.id.iv_back);
        if (view != null) {
            view.setOnClickListener(new BackClickListener(this));
        }

        if (viewModel == null) {
            Logger2.logError("viewModel is null");
        } else {
            // Observers are tied to the view lifecycle, so LiveData drops them when the view is
            // destroyed and a recreated view subscribes afresh.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            BaseViewModel.UIChangeLiveData uiChange = viewModel.getUIChangeLiveData();
            (uiChange.showLoadingEvent = BaseViewModel.UIChangeLiveData.getOrCreateEvent(uiChange.showLoadingEvent)).observe(viewLifecycleOwner, new UiChangeObserver(this, 0));
            uiChange.getDismissLoadingEvent().observe(viewLifecycleOwner, new UiChangeObserver(this, 1));
            (uiChange.showToastEvent = BaseViewModel.UIChangeLiveData.getOrCreateEvent(uiChange.showToastEvent)).observe(viewLifecycleOwner, new UiChangeObserver(this, 2));
            (uiChange.startActivityEvent = BaseViewModel.UIChangeLiveData.getOrCreateEvent(uiChange.startActivityEvent)).observe(viewLifecycleOwner, new UiChangeObserver(this, 3));
            (uiChange.finishEvent = BaseViewModel.UIChangeLiveData.getOrCreateEvent(uiChange.finishEvent)).observe(viewLifecycleOwner, new UiChangeObserver(this, 4));
            (uiChange.startContainerEvent = BaseViewModel.UIChangeLiveData.getOrCreateEvent(uiChange.startContainerEvent)).observe(viewLifecycleOwner, new UiChangeObserver(this, 5));

        }

        //页面数据初始化方法
        initData(savedInstanceState);
        //事件注册
        initListener();
        // Observers are in place before the view model loads its data.
        initViewObservable();
        if (viewModel != null) {
            viewModel.initData();
        }
    }

    /** Where a page observes its view model's data; called once the view model is bound. */
    public void initViewObservable() {
    }


    /**
     * 跳入新的Activity容器中
     *
     * @param fragmentName fragment的全类名
     * @param bundle       跳转所携带的信息
     */
    public final void startContainerActivity(String fragmentName, Bundle bundle) {
        // The target fragment travels by its full class name under fragment_name, and the bundle
        // is nested whole under bundle instead of merged into the extras as in startActivity2.
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra("fragment_name", fragmentName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }


    public final LoadingDialogFragment showLoading(String text) {
        // A dialog still showing is dismissed before a new one is built, so repeated calls do not
        // stack dialogs.
        if (loadingDialog != null && loadingDialog.isAdded() && !loadingDialog.isRemoving()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = new LoadingDialogFragment();
        loadingDialog.setCancelable(true);
        // Empty or null text leaves the dialog without arguments, unlike BaseActivity, which
        // substitutes loading_prompt.
        if (!TextUtils.isEmpty(text)) {
            Bundle bundle = new Bundle();
            bundle.putString("loadingText", text);
            loadingDialog.setArguments(bundle);
        }
        // 创建并且显示DialogFragment
        try {
            // showNow commits at once and throws IllegalStateException after the state is saved;
            // that exception is only printed, and the returned dialog is then not shown.
            loadingDialog.showNow(getChildFragmentManager(), "loading");
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        }
        return loadingDialog;
    }

    public final void showLoading() {
        // Empty text means no loadingText argument is set.
        showLoading("");
    }

    public final void dismissLoadingDialog() {
        // Any non-null dialog is dismissed without an isAdded check, and an IllegalStateException
        // is only logged.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e1) {
                Logger2.log("dialogFragment  dismiss error" + loadingDialog, "dialogFragment", Log.VERBOSE);
            }
        }
    }

    public final void startActivity2(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            // Bundle entries are copied into the intent's top-level extras.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public VM createViewModel() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering happens when the view goes, while the loading dialog is dismissed only
        // later in onDestroy.
        AppManager.getSecondInstance().unregister(this);
        AppManager.getSecondInstance().unregister(viewModel);
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        Logger2.log("onDestroy", "BaseFragment", Log.DEBUG);
        Logger2.log("onDestroy--" + getClass().getSimpleName(), "fragment生命周期", Log.DEBUG);
    }

    /**
     * fragment统计打点
     */
    public void onPageStart() {
        Logger2.log("onResume--" + getClass().getSimpleName(), "fragment生命周期", Log.DEBUG);
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    public boolean pageStatEnabled = true;

    public void onPageEnd() {
        Logger2.log("onPause--" + getClass().getSimpleName(), "fragment生命周期", Log.DEBUG);
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * BaseFragmentActivity asks this on the back key, and returning true consumes it.
     */
    public abstract boolean interceptBackPressed();//拦截返回
}
