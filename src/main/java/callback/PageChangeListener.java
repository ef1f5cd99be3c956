/*
 * Recolours every tab title whenever the pager changes page, so exactly one title shows the
 * selected colour.
 */
package callback;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.CloudFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudFragment;

/** Colours the selected tab title of the cloud screen as the fragment does for the first tab. */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CloudFragment fragment;

    public PageChangeListener(CloudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        CloudFragmentBinding binding = (CloudFragmentBinding) fragment.binding;
        // Every tab is repainted, not just the old and new ones. With four tabs and position 2,
        // tab 2 turns blue and tabs 0, 1 and 3 turn grey.
        for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
            TextView title = binding.tabLayout.getTabAt(i).findViewById(R.id.tv_tab_title);
            // The colour is chosen only by comparing the tab index with the selected position.
            title.setTextColor(fragment.getResources().getColor(i == position ? R.color.text_color_blue : R.color.text_light_grey));
        }
    }
}
