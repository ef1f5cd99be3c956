// A small replacement for zhpan BannerViewPager / ViewPagerIndicator (com.zhpan), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/** The indicator view placed in layouts. */
public class IndicatorView extends BaseIndicatorView {
    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
