/*
 * Sets up the X-band radar screen on the layout inherited from RadarFragment. It sizes the title
 * bar to the status bar height, sets the title text, and wires the back and right buttons. It then
 * puts an AlnoTixPagerAdapter on the view pager and binds the tab strip to it. initData calls
 * initIndicator last, so the tabs are bound only after the pager has its adapter.
 */
package cn.com.cynovo.qinghaimeteor.ui.alnotix;

import screen.ScreenUtils;

import android.os.Bundle;
import android.widget.TextView;

import alnotix.AlnoTixPageChangeListener;
import alnotix.AlnoTixActionClickListener;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.radar.AlnoTixPagerAdapter;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarFragment;

public class AlnoTixFragment extends RadarFragment {

    public static final int PAGE_INDEX = 0;

    public AlnoTixPagerAdapter pagerAdapter2;

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding.titleShareBinding.titleBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        binding.titleShareBinding.titleText.setText("X波段雷达");
        // Both buttons use the same listener class, told apart only by the integers 0 and 1.
        binding.titleShareBinding.backButton.setOnClickListener(new AlnoTixActionClickListener(this, 0));
        binding.titleShareBinding.rightButton.setOnClickListener(new AlnoTixActionClickListener(this, 1));

        // 设置适配器
        pagerAdapter2 = new AlnoTixPagerAdapter(getChildFragmentManager(), 0);
        binding.viewPager.setAdapter(pagerAdapter2);
        // With a limit of 3, the pager keeps up to three pages on each side of the current one
        // alive, so they are not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        initIndicator();
    }

    @Override
    public final void initIndicator() {
        // The page-change listener is registered before setViewPager binds the strip to the pager.
        binding.smartTabLayout.setOnPageChangeListener(new AlnoTixPageChangeListener(this));
        binding.smartTabLayout.setViewPager(binding.viewPager);
        ((TextView) binding.smartTabLayout.getTabAt(0).findViewById(R.id.txt_tab_title)).setTextColor(getResources().getColor(R.color.white));
    }

}
