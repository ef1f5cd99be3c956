/*
 * Activity base that hosts BaseFragment pages in fl_container and routes the back key through
 * them. switchFragment shows the fragment found under its class-name tag, or creates one by
 * reflection, hides the current page and records the new one in currentFragment. onBackPressed
 * asks the top BaseFragment, skipping a trailing SupportRequestManagerFragment, whether to
 * intercept. Otherwise it pops the back stack or passes the key to the activity. Resume and pause
 * are reported to MobclickAgent while pageStatEnabled is set.
 */
package cn.com.cynovo.common_base.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.cynovo.common_base.R;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.share.WebLogBuffer;

public abstract class BaseFragmentActivity<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseActivity<V, VM> {
    public final FragmentManager fragmentManager;
    public BaseFragment currentFragment;

    {
        // Fetched once during construction and reused for every switch.
        fragmentManager = getSupportFragmentManager();
    }

    public final void switchFragment(String name, Bundle bundle) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The class name doubles as the tag, so this method adds each class at most once and later
        // calls reuse that instance.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(name);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Switching to the fragment that is already current hides and then shows it in one
            // transaction, which leaves it visible.
            transaction.show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            try {
                Class<?> fragmentClass = Class.forName(name);
                // The class must extend BaseFragment and have a public no-argument constructor; a
                // missing class or constructor is only printed, and currentFragment is unchanged.
                BaseFragment loadFragment = (BaseFragment) fragmentClass.newInstance();
                if (currentFragment == null) {
                    transaction.add(R.id.fl_container, loadFragment, name).commit();
                } else {
                    transaction.hide(currentFragment).add(R.id.fl_container, loadFragment, name).commitAllowingStateLoss();
                }
                // Arguments are set after commit, which only schedules the transaction, so they
                // are in place before the fragment is created.
                loadFragment.setArguments(bundle);
                currentFragment = loadFragment;
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragment == null) {
            // 触发WebLogBuffer初始化
            WebLogBuffer buffer = WebLogBuffer.INSTANCE;
            super.onBackPressed();
        } else {
            // The last fragment listed by the manager that holds currentFragment is taken as the
            // top page.
            List<Fragment> fragments = currentFragment.getParentFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                int count = fragments.size();
                Fragment lastFragment = fragments.get(count - 1);
                // Glide adds a SupportRequestManagerFragment to the same manager, and it can end
                // up last; it is skipped and count drops by one, so [A, B, glide] gives
                // lastFragment B with count 2.
                if (lastFragment instanceof SupportRequestManagerFragment && count - 2 >= 0) {//最后一个Fragment是SupportRequestManagerFragment,则取倒数第二个Fragment
                    lastFragment = fragments.get(count - 2);
                    count--;//fragment计数减1
                }
                if (lastFragment instanceof BaseFragment) {
                    if (count == 1) {// 只有一个Fragment，则由Activity或Fragment处理
                        // With a single page, it is asked directly; if it does not intercept, back
                        // reaches the activity.
                        if (((BaseFragment) fragments.get(0)).interceptBackPressed()) {//拦截返回
                            return;
                        }
                    } else {
                        // With several fragments, the page on top of the back stack (or the current
                        // fragment when the stack is empty) may intercept back; otherwise back pops
                        // the stack if it holds entries, else it reaches the activity.
                        boolean stacked = currentFragment.getParentFragmentManager().getBackStackEntryCount() > 0;
                        // For example, [A, B] with one back-stack entry asks B and pops the stack,
                        // while with an empty stack currentFragment is asked and, on false,
                        // super.onBackPressed runs.
                        if (((BaseFragment<?, ?>) (stacked ? lastFragment : currentFragment)).interceptBackPressed()) {//拦截返回
                            return;
                        }
                        if (stacked) {//如果Fragment不拦截退出键，则调用此返回
                            currentFragment.getParentFragmentManager().popBackStack();
                            return;
                        }
                    }
                }
            }
            // 触发WebLogBuffer初始化
            WebLogBuffer buffer = WebLogBuffer.INSTANCE;
            super.onBackPressed();
        }
    }

    /**
     * Separate from BaseFragment's own pageStatEnabled; it is read on every resume and pause, so a
     * change between them unpairs the reports.
     */
    public boolean pageStatEnabled = true;//页面统计打点

    @Override
    public final void onResume() {
        super.onResume();
        if (pageStatEnabled) {
            MobclickAgent.onResume(this); // 页面统计
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (pageStatEnabled) {
            MobclickAgent.onPause(this);
        }
    }
}
