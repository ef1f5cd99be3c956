/*
 * Shows warning signals passed in through the fragment arguments as swipeable pages with a
 * dot-style indicator, and handles the back and share buttons. initData reads the "warns" list and
 * a start "index", installs a PhotoPagerAdapter built on this fragment, styles the indicator and
 * links it to the pager, then jumps to the index. onClick either hands back navigation to the
 * activity or, once screenshotView has been set, captures the pager together with that view's
 * scroll content into one bitmap and passes it to ShareHelper.
 */
package cn.com.cynovo.qinghaimeteor.ui.main;

import screen.ScreenUtils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.presenter.PhotoPagerAdapter;
import app.share.ShareHelper;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentWarnDetailBinding;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;

import com.zhpan.indicator.option.IndicatorOptions;

import util.ImageSaver;
import app.misc.ViewScreenshot;

public class WarnDetailFragment extends BaseFragment<MainFragmentWarnDetailBinding, BaseViewModel<?>> {

    /**
     * Raw list read from the "warns" argument; when it is null or empty the pager never gets an
     * adapter and stays blank.
     */
    public ArrayList warnList;
    /**
     * Supplies the scroll_view captured when sharing; while it stays null the share button does
     * nothing.
     */
    public View screenshotView;

    @Override
    public final int getVariableId() {
        // Registers this fragment on the binding as variable 2 so the layout can reach it, then
        // returns 0.
        binding.setVariable(2, this);
        return 0;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        ImageSaver.init(activity);

        // 设置沉浸式状态栏
        binding.imageTitle.cutoutView.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        // 设置标题
        binding.imageTitle.titleText.setText("预警信号");

        // Without arguments there is no list or index, so only the status bar strip and title are
        // set up.
        if (getArguments() == null) {
            return;
        }

        warnList = getArguments().getParcelableArrayList("warns");
        // Bundle.getInt returns 0 for a missing key, so an absent "index" opens the first warning.
        int index = getArguments().getInt("index");

        if (warnList == null || warnList.isEmpty()) {
            return;
        }

        binding.viewPager.setAdapter(new PhotoPagerAdapter(this));
        // 配置指示器的颜色、间距、宽度等参数
        BaseIndicatorView indicatorView = binding.indicatorView;
        int normalColor = Color.parseColor("#cecece");
        int checkedColor = Color.parseColor("#737373");
        IndicatorOptions options = indicatorView.getIndicatorOptions();
        options.normalColor = normalColor;
        options.checkedColor = checkedColor;
        // Gap and widths are converted from dp so spacing keeps the same physical size on every
        // density: 5 dp becomes 10 px at density 2.0.
        float sliderGap = ScreenUtils.dpToPx(5.0F);
        indicatorView.getIndicatorOptions().sliderGap = sliderGap;
        float sliderWidth = ScreenUtils.dpToPx(10.0F);
        options = indicatorView.getIndicatorOptions();
        options.normalSliderWidth = sliderWidth;
        options.checkedSliderWidth = sliderWidth;
        options.slideMode = 3;
        options.indicatorStyle = 4;
        // Linked after setAdapter so the indicator can see how many pages the pager holds.
        indicatorView.setupWithViewPager(binding.viewPager);
        // Done last so the already linked indicator follows the jump; an index of 3 opens the
        // fourth warning.
        binding.viewPager.setCurrentItem(index); // 使用传递的索引跳转到指定图片
    }

    @Override
    public final int getLayoutId(LayoutInflater inflater) {
        return 2131493034;
    }

    @Override
    public final boolean interceptBackPressed() {
        return false;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            activity.onBackPressed();
        } else if (view.getId() == R.id.share_button) {
            // The capture needs screenshotView's scroll view, so without it the click is ignored.
            if (screenshotView == null) {
                return;
            }

            View capture = binding.getRoot().findViewById(R.id.viewPager);
            NestedScrollView nestedScrollView = (NestedScrollView) screenshotView.findViewById(R.id.scroll_view);
            // Scrolled to the top first so the captured image starts at the beginning of the
            // scroll content rather than at the current position.
            nestedScrollView.scrollTo(0, 0);
            Bitmap bitmap = ViewScreenshot.captureWithScrollView(capture, nestedScrollView);
            new ShareHelper().shareBoardImage(activity, bitmap);
        }
    }
}
