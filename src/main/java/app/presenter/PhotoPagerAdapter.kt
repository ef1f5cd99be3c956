/*
 * Supplies ViewPager pages from one of three sources chosen by an integer type. Type 0 shows
 * ImageShowActivity's images as zoomable PhotoViews loaded with Glide, and type 1 shows
 * PhotoSelectActivity's photos decoded from file. Any other type inflates one bound warning page
 * per entry of WarnDetailFragment's warnList. Every pager callback switches on type and casts
 * source to match, so the two must agree, which the secondary constructors ensure. instantiateItem
 * adds the page view to the container and returns that same view as the page key; isViewFromObject
 * compares keys by identity, destroyItem removes them, and setPrimaryItem reports the current page
 * back to its source.
 */
package app.presenter

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.com.cynovo.common_base.ImageShowActivity
import cn.com.cynovo.common_base.PhotoSelectActivity
import cn.com.cynovo.common_base.R
import cn.com.cynovo.common_base.bean.ImageInfo
import cn.com.cynovo.qinghaimeteor.bean.main.Warn
import cn.com.cynovo.qinghaimeteor.databinding.WarnFragmentDetailChildBinding
import cn.com.cynovo.qinghaimeteor.ui.main.WarnDetailFragment
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import image.ImageOptions
import kotlin.jvm.internal.WeatherHelpers
import screen.ScreenUtils

/**
 * Pager adapter shared by the image viewer (type 0), the photo picker (type 1)
 * and the warning detail pages (any other type).
 */
class PhotoPagerAdapter : PagerAdapter {

    /**
     * Must stay consistent with source's class, because every callback casts source according to
     * this value.
     */
    var type: Int

    val source: Any

    /**
     * Performs no check that type and source match; a mismatch surfaces as a cast failure in the
     * first callback.
     */
    constructor(type: Int, source: Any) : super() {

        this.type = type

        this.source = source
    }

    /**
     * Type 2 is the value setPrimaryItem matches for the fragment, while the other callbacks treat
     * any value besides 0 and 1 as the fragment.
     */
    constructor(fragment: WarnDetailFragment) : this(2, fragment)

    constructor(activity: PhotoSelectActivity) : this(1, activity)

    constructor(activity: ImageShowActivity) : this(0, activity)

    /**
     * The key returned by instantiateItem is the page view itself, so identity comparison is
     * enough for every type.
     */
    override fun isViewFromObject(view: View, obj: Any) =
        when (type) {

            0 -> view === obj

            1 -> view === obj

            else -> view === obj
        }

    /**
     * A null warnList gives 0 pages, so the pager never instantiates a warning page.
     */
    override fun getCount() = when (type) {

        0 -> (source as ImageShowActivity).images.size

        1 -> (source as PhotoSelectActivity).photoList.size

        else -> (source as WarnDetailFragment).warnList?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        when (type) {

            // Types 0 and 1 always produce PhotoView pages through instantiateItemImpl.
            0 -> container.removeView(obj as PhotoView)

            1 -> container.removeView(obj as PhotoView)

            else -> container.removeView(obj as View)
        }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        return when (type) {

            0 -> instantiateItemImpl(container, position)

            1 -> instantiateItemImpl(container, position)

            else -> {

                val fragment = source as WarnDetailFragment

                // The non-null assertion depends on getCount having reported pages, which only
                // happens when warnList is non-null.
                val warn = fragment.warnList!![position] as Warn

                // layout bound by WarnFragmentDetailChildBinding
                val binding = DataBindingUtil.inflate<WarnFragmentDetailChildBinding>(
                    fragment.layoutInflater,
                    2131493188,
                    container,
                    false
                ).apply {

                    // Sizes the spacer view to the device status bar height.
                    this.viewStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight()

                    // The icon asset name is built from the icon name for the signal type, a
                    // hyphen, the signal level, and ".png".
                    ScreenUtils.loadBitmap(
                        fragment.context,
                        "${WeatherHelpers.warningIconName(warn.getSIGNALTYPE())}-${warn.getSIGNALLEVEL()}.png"
                    ).let {

                        ivWarnIcon.setImageBitmap(it)
                    }

                    tvTitle.text = "${warn.getSIGNALTYPE()}${warn.getSIGNALLEVEL()}预警"

                    tvIssueTime.text = "${warn.getISSUETIME2()}发布"

                    tvContent.text = warn.getISSUECONTENT()

                    // TextUtils.isEmpty treats both null and "" as empty, so either one shows the
                    // placeholder text.
                    if (TextUtils.isEmpty(warn.getSTANDARD())) {

                        tvStandard.text = "无"

                    } else {

                        tvStandard.text = warn.getSTANDARD()
                    }

                    if (TextUtils.isEmpty(warn.getDEFENSEGUIDE())) {

                        tvDefenseGuide.text = "无"

                    } else {

                        tvDefenseGuide.text = warn.getDEFENSEGUIDE()
                    }

                    // Any level other than the four listed passes 0, which setBackgroundResource
                    // takes as removing the background.
                    layoutWarn.setBackgroundResource(
                        when (warn.getSIGNALLEVEL()) {

                            "蓝色" -> R.drawable.warn_bg_blue

                            "黄色" -> R.drawable.warn_bg_yellow

                            "橙色" -> R.drawable.warn_bg_orange

                            "红色" -> R.drawable.warn_bg_red

                            else -> 0
                        }
                    )
                }

                // The page must be attached before it is returned, and its root also serves as the
                // page key.
                container.addView(binding.root)

                binding.root
            }
        }
    }

    /**
     * Used only for types 0 and 1, so the else branch below handles only type 1.
     */
    fun instantiateItemImpl(container: ViewGroup, position: Int): PhotoView = PhotoView(container.context).apply {

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        when (type) {

            0 -> {

                val activity = source as ImageShowActivity

                val imageInfo = activity.images[position] as ImageInfo

                // Int.MIN_VALUE is Glide's original-size value, so the image is loaded at full
                // resolution for zooming.
                Glide.with(this)
                    .load(imageInfo.imagePath)
                    .diskCacheStrategy(ImageOptions.DEFAULT)
                    .placeholder(R.drawable.image_failed_placeholder)
                    .dontAnimate()
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .into(this)

                setOnLongClickListener(ImageLongClickListener(this@PhotoPagerAdapter))

                // A single tap closes the viewer.
                setOnClickListener { activity.finish() }

                // The maximum is raised before the medium scale because PhotoView rejects a medium
                // scale that is not below the current maximum.
                setMaximumScale(6f)

                setMediumScale(3f)
            }

            else -> {

                val imageInfo = (source as PhotoSelectActivity).photoList[position] as ImageInfo

                // Decodes the file at full size on the calling thread; if decoding fails, the page
                // shows no image.
                setImageBitmap(BitmapFactory.decodeFile(imageInfo.imagePath))
            }
        }

        container.addView(this)
    }


    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) =
        when (type) {

            0 -> {

                // Records which image is in view so the activity knows the current position.
                super.setPrimaryItem(container, position, obj)

                (source as ImageShowActivity).position = position
            }

            // Only type 2 stores the view for screenshots; a fragment adapter built with another
            // type falls to the plain branch.
            2 -> {

                super.setPrimaryItem(container, position, obj)

                (source as WarnDetailFragment).screenshotView = obj as View
            }

            else -> {

                super.setPrimaryItem(container, position, obj)
            }
        }
}
