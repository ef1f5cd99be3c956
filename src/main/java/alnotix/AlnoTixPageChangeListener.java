/*
 * Reacts to page changes in AlnoTixFragment's view pager. On each selection it recolours the two
 * tabs in smartTabLayout, the selected tab's text in the theme colour and the other in grey. It
 * also hides the title bar's share button on the second page and shows it on the first.
 */
package alnotix;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixFragment;

/**
 * 综合雷达：TAB切换监听器
 */
public final class AlnoTixPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final AlnoTixFragment fragment;

    public AlnoTixPageChangeListener(AlnoTixFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        // 共两个标签页
        for(int i=0; i<2; i++)
        {
            // Each tab view must contain a TextView with id tv. The loop bound of 2 must match the
            // number of tabs, or getTabAt returns no view to search.
            View view = fragment.binding.smartTabLayout.getTabAt(i);
            TextView tv = view.findViewById(R.id.tv);

            if(i == position)
            {
                tv.setTextColor(fragment.getResources().getColor(R.color.theme));
            }else
            {
                tv.setTextColor(fragment.getResources().getColor(R.color.grey));
            }
        }

        //第二页隐藏share按钮
        if(position == 1)
        {
            // INVISIBLE rather than GONE keeps the button's space, so the title layout does not
            // shift between pages.
            fragment.binding.titleShareBinding.rightButton.setVisibility(View.INVISIBLE);
        }else
        {
            fragment.binding.titleShareBinding.rightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
