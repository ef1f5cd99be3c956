// A small replacement for zhpan BannerViewPager / ViewPagerIndicator (com.zhpan), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.zhpan.indicator.option;

/** How an indicator draws: colours, slider sizes and gap (pixels), slide mode and style. */
public class IndicatorOptions {
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_DASH = 2;
    public static final int STYLE_ROUND_RECT = 4;

    public int indicatorStyle = STYLE_CIRCLE;
    public int slideMode;
    public int normalColor = 0x8C18171C;
    public int checkedColor = 0x8C6C6D72;
    public float sliderGap;
    public float sliderHeight;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public int pageSize;
    public int currentPosition;
}
