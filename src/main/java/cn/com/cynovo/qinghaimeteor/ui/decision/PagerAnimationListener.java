/*
 * Builds the service-material pager only once an animation has finished. When the animation ends,
 * it attaches a new pager adapter made from the fragment's child fragment manager and jumps to the
 * page index in the fragment arguments. It then binds the tab strip to the pager and recolors the
 * first tab. Everything it changes lives on the held fragment (its pagerAdapter field and its
 * binding), so that binding must exist by the time the animation ends. The start and repeat
 * callbacks do nothing.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.com.cynovo.qinghaimeteor.R;

// 动画结束后初始化ViewPager和TabLayout
public final class PagerAnimationListener implements Animation.AnimationListener {
    /**
     * The fragment whose binding and adapter field are filled in when the animation ends.
     */
    public final ServiceMaterialFragment fragment;

    public PagerAnimationListener(ServiceMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 初始化ViewPager和适配器
        ServiceMaterialFragment serviceMaterialFragment = fragment;
        FragmentManager fragmentManager = serviceMaterialFragment.getChildFragmentManager();

        // The adapter is an inner class of the fragment, so it is created through that instance
        // and stored back on it for later use.
        serviceMaterialFragment.pagerAdapter = serviceMaterialFragment.new MyPagerAdapter(fragmentManager);
        serviceMaterialFragment.binding.viewPager.setAdapter(serviceMaterialFragment.pagerAdapter);
        // The limit equals the number of titles, so every page stays alive: with 4 titles the
        // limit is 4, and switching tabs never destroys a page.
        serviceMaterialFragment.binding.viewPager.setOffscreenPageLimit(serviceMaterialFragment.pagerAdapter.getTitles().length);

        // 从参数中获取页序index
        Bundle arguments = serviceMaterialFragment.getArguments();
        if (arguments != null) {
            // If the "pagePos" key is missing, getInt yields 0 and the pager stays on the first
            // page.
            int pagePos = arguments.getInt("pagePos");
            serviceMaterialFragment.binding.viewPager.setCurrentItem(pagePos);
        }

        // 初始化TabLayout
        initTabLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    // 初始化TabLayout
    private void initTabLayout() {
        ServiceMaterialFragment serviceMaterialFragment = fragment;
        serviceMaterialFragment.binding.tabLayout.setCustomTabView(2131492924, R.id.tvTab);
        // tabLayout是否铺满屏幕宽度
        serviceMaterialFragment.binding.tabLayout.setDistributeEvenly(false);

        // Page changes are reported through a TabPageChangeListener built around the same
        // fragment.
        serviceMaterialFragment.binding.tabLayout.setOnPageChangeListener(new TabPageChangeListener(serviceMaterialFragment));
        serviceMaterialFragment.binding.tabLayout.setViewPager(serviceMaterialFragment.binding.viewPager);
        // Only tab 0 is recolored here, and this needs at least one title so that tab 0 exists.
        View childAt = serviceMaterialFragment.binding.tabLayout.getTabAt(0);
        View view = childAt.findViewById(R.id.tvTab);
        ((TextView) view).setTextColor(serviceMaterialFragment.getResources().getColor(2131099950));
    }
}
