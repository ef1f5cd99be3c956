/*
 * Generic base for data-binding activities paired with a view model. onCreate inflates the layout
 * from getLayoutId, runs the hooks initView, initData and initListener, binds viewModel to the BR
 * variable from getVariableId, and finally calls viewModel.initData. It also caps the font scale
 * at 1 and manages one loading dialog fragment tagged loading. On destroy it dismisses that
 * dialog, unregisters the view model from AppManager, unbinds the layout and clears disposables.
 */
package cn.com.cynovo.common_base.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.cynovo.common_base.R;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import rx.AppManager;

import util.Logger2;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    public V binding;
    public VM viewModel;
    public LoadingDialogFragment loadingDialog;
    public CompositeDisposable disposables;

    @Override
    public final Resources getResources() {
        //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Only scales above 1 are reset, so a system scale of 1.3 becomes 1 while 0.85 is kept;
        // the change is written back into the resources every time they are fetched.
        if (configuration.fontScale > 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //私有的初始化Databinding和ViewModel方法
        getVariableId();
        //页面数据初始化方法
        initView();
        // viewModel may be created by a subclass in initView or earlier; bind it to the layout here.
        if (viewModel != null) {
            binding.setVariable(getVariableId(), viewModel);
        } else {
            Logger2.logError("viewModel is null");
        }
        // initData runs after the binding variable is set, and the view model's own initData runs
        // last, after the listeners are registered.
        initData(savedInstanceState);
        //事件注册
        initListener();
        if (viewModel != null) {
            viewModel.initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        AppManager.getSecondInstance().unregister(viewModel);
        if (binding != null) {
            binding.unbind();
        }
        // This class never assigns disposables, so the clear only has an effect if a subclass
        // creates the container.
        if (disposables != null) {
            disposables.clear();
        }
    }

    public final void dismissLoadingDialog() {
        // isAdded skips a dialog that was never shown or has already gone, and an
        // IllegalStateException from dismissing is swallowed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            try {
                loadingDialog.dismissAllowingStateLoss();
            } catch (IllegalStateException e1) {
            }
        }
    }

    public final LoadingDialogFragment showLoading(String text, boolean cancel) {
        // Null or empty text falls back to the loading_prompt string.
        if (text == null || text.isEmpty()) {
            text = getString(R.string.loading_prompt);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("loading");
        // A dialog already tagged loading is removed in the same transaction that shows the new
        // one, so a second call replaces the first dialog.
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);// 创建并且显示DialogFragment
        loadingDialog = new LoadingDialogFragment();
        loadingDialog.setCancelable(cancel);
        Bundle bundle = new Bundle();
        bundle.putString("loadingText", text);
        loadingDialog.setArguments(bundle);
        loadingDialog.show(transaction, "loading");
        return loadingDialog;
    }

    //刷新布局
    public void initView() {
    }

    //刷新数据
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 注册UI事件
     */
    public void initListener() {
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int getLayoutId();


    /**
     * BR的id
     */
    public abstract int getVariableId();
}
