/*
 * Shows a swipeable, full-screen list of images with a page indicator and a save button, opened
 * through a shared-element transition. The static start methods pack the ImageInfo list and the
 * start index into the Intent, and use the path of the image at that index as the transition name.
 * initData reads both extras back, sets up the pager and indicator, and gives the pager the same
 * transition name so the shared view animates into it. saveImage loads the full-size bitmap with
 * Glide and hands it to ImageSaveListener.
 */
package cn.com.cynovo.common_base;

import screen.ScreenUtils;

import image.ImageOptions;

import com.zhpan.indicator.option.IndicatorOptions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import cn.com.cynovo.common_base.base.BaseActivity;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.ImageInfo;
import cn.com.cynovo.common_base.databinding.ActivityImageShowBinding;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.zhpan.indicator.base.BaseIndicatorView;

import app.presenter.ViewClickHandler;
import app.presenter.ImagePageChangeListener;
import app.presenter.ImageSaveListener;
import app.presenter.PhotoPagerAdapter;

import java.util.ArrayList;

import app.share.AppStatistics;

public class ImageShowActivity extends BaseActivity<ActivityImageShowBinding,BaseViewModel<?>> {

    /**
     * Index used when no "imagePos" extra is present, and by startSingleImage.
     */
    public static final int DEFAULT_POSITION = 0;    //默认显示第一张图片
    public ArrayList<ImageInfo> images;
    public boolean hasLoaded = false;
    public int position;                                 //图片position


    public static void startImageShow(Activity ctx, View shareView, int defaultPos, ArrayList<ImageInfo> images) {
        // Launches only when defaultPos lies inside the list and that image has a path; otherwise
        // the call does nothing. For example, a two-item list with defaultPos 2 opens nothing.
        if (images.size() > defaultPos && images.get(defaultPos).imagePath != null) {
            Intent intent = new Intent(ctx, ImageShowActivity.class);
            intent.putExtra("imageInfo", images);
            intent.putExtra("imagePos", defaultPos);
            // The shared view takes the image path as its transition name, which initData applies
            // to the pager on the receiving side.
            ContextCompat.startActivity(ctx, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(ctx, shareView, images.get(defaultPos).imagePath).toBundle());
        }
    }


    public static void startSingleImage(Activity ctx, View shareView, String url) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo(url, null);

        images.add(imageInfo);
        startImageShow(ctx, shareView, DEFAULT_POSITION, images);
    }


    /**
     * Each URL becomes one ImageInfo in the same order, so pos indexes urlList directly.
     */
    public static void startImageList(Activity ctx, View shareView, ArrayList<String> urlList, int pos) {
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (String url : urlList) {
            ImageInfo imageInfo = new ImageInfo(url);

            images.add(imageInfo);
        }
        startImageShow(ctx, shareView, pos, images);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        images = (ArrayList<ImageInfo>) getIntent().getSerializableExtra("imageInfo");
        // Falls back to DEFAULT_POSITION when the extra is missing.
        position = getIntent().getIntExtra("imagePos",DEFAULT_POSITION);

        PhotoPagerAdapter adapter =  new PhotoPagerAdapter(this);

        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new ImagePageChangeListener(this));
        binding.viewPager.setCurrentItem(position);
        //指示器
        BaseIndicatorView indicator = binding.indicator;
        IndicatorOptions options = indicator.getIndicatorOptions();
        options.normalColor = Color.parseColor("#cecece");
        options.checkedColor = Color.parseColor("#737373");
        // Gap and width are converted from dp to pixels. Giving normal and checked sliders the
        // same width keeps all dots one size.
        options.sliderGap = ScreenUtils.dp2px(5.0F);
        float sliderWidth = ScreenUtils.dp2px(8.0F);
        options.normalSliderWidth = sliderWidth;
        options.checkedSliderWidth = sliderWidth;
        options.slideMode = 3;
        options.indicatorStyle = 0;
        // Binds the indicator to the pager so the checked dot follows the current page.
        indicator.setupWithViewPager(binding.viewPager);

        //保存到本地
        binding.saveImage.setOnClickListener(new ViewClickHandler(0, this));
        //设置transitionName
        ViewCompat.setTransitionName(binding.viewPager, images.get(position).imagePath);
    }



    @Override
    public final int getVariableId() {
        return 0;
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume, both keyed by the simple class name,
        // so each visible stretch of this screen is reported as one page view.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    /**
     * 保存原图
     */
    public final void saveImage(String url) {
        // Records the save event before vibrating and loading.
        AppStatistics.INSTANCE.onEvent(this, "image_browse_save_image");

        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The service lookup can return null; in that case the vibration is skipped and saving
        // goes on.
        if (vibrator != null) {
            vibrator.vibrate(100);
        }

        // submit runs the load off the calling thread, and the result reaches this listener, which
        // also holds the url.
        ImageSaveListener l = new ImageSaveListener(this, url);
        // Integer.MIN_VALUE for both sides is Glide's "original size" marker, so the saved file
        // keeps full resolution instead of the view size. The listener takes a Bitmap.
        Glide.with(this).asBitmap().load(url).apply(ImageOptions.centerCrop).dontAnimate()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).listener(l).submit();
    }

}
