/*
 * Satellite cloud-image screen. It sizes the title bar to the status bar height and sets the title
 * and buttons, then links a view pager of child pages to a tab strip. Child pages observe
 * switchEvent and may reload their data when it fires. A statistics record for the cloud module
 * starts on each resume and ends when the fragment is destroyed.
 */
package cn.com.cynovo.qinghaimeteor.ui.cloud;

import screen.ScreenUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import callback.FragmentClickListener;
import callback.PageChangeListener;

import app.share.AppStatistics;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.cloud.CloudPagerAdapter;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentBinding;

import util.ImageSaver;

public class CloudFragment extends BaseFragment<CloudFragmentBinding, BaseViewModel<?>> {


    public static final int defaultPosition = 0; //默认位置


    public CloudPagerAdapter pagerAdapter;

    /**
     * Observed by the page fragments, which reload only when they are on their first tab and their
     * player already holds items.
     */
    public final SingleLiveEvent<Void> switchEvent = new SingleLiveEvent<>();

    @Override
    public final int getLayoutId(LayoutInflater inflater) {
        return R.layout.cloud_fragment;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }


    @Override
    public final void initData(Bundle bundle) {
        binding.titleBinding.titleBar.getLayoutParams().height = ScreenUtils.getBarHeight();
        binding.titleBinding.titleText.setText("卫星云图");
        // Both buttons use one listener class, and the integer 0 or 1 tells the two buttons apart.
        binding.titleBinding.backButton.setOnClickListener(new FragmentClickListener(this, 0));
        binding.titleBinding.backButton.setVisibility(View.VISIBLE);
        binding.titleBinding.rightButton.setOnClickListener(new FragmentClickListener(this, 1));

        pagerAdapter = new CloudPagerAdapter(getChildFragmentManager(), 0);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not rebuild its fragment.
        binding.viewPager.setOffscreenPageLimit(1);

        binding.tabLayout.setOnPageChangeListener(new PageChangeListener(this));
        binding.tabLayout.setViewPager(binding.viewPager);

        // Tab 0 is coloured by hand because the pager opens on the first page; the tab view must
        // contain tv_tab_title, or the next line throws.
        View childView = binding.tabLayout.getTabAt(0);
        TextView titleText = childView.findViewById(R.id.tv_tab_title);
        titleText.setTextColor(getResources().getColor(R.color.text_color_blue));
    }


    @Override
    public final boolean interceptBackPressed() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageSaver.prepare(activity);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A resume after a pause starts the record again, while only the final destroy ends it.
        AppStatistics.INSTANCE.startModuleStat("module_impending_cloud");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppStatistics.INSTANCE.endModuleStat(context, "module_impending_cloud");
    }
}
