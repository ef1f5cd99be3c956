/*
 * Pages through groups of images taken from the "imgUrls" argument, one group per page, starting
 * at the "itemPos" index. Each entry of imageUrls is one page whose image paths are separated by
 * '|', and parseImages splits the current entry into ImageInfo items. ImageViews are created on
 * demand in imageContainer and reused across pages. addImageViews only grows the pool, and
 * bindImages loads the current page into the first views with Glide and hides the rest. The left
 * and right buttons move currentPage by one and refresh the arrows; tapping any image goes back.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.bean.ImageInfo
import cn.com.cynovo.qinghaimeteor.BR
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.ImgFragmentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import screen.ScreenUtils
import app.handler.ImageViewTarget
import java.util.regex.Pattern
import com.bumptech.glide.load.engine.DiskCacheStrategy
import util.Logger2
import app.misc.ToastUtils

open class ImgFragment : BaseFragment<ImgFragmentBinding, BaseViewModel<*>>(), View.OnClickListener {

    companion object {
        /**
         * Index of the first page, and of the first image within a page.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.img_fragment
    }

    override fun bindViewModel(bundle: Bundle?) {
        binding.statusBar.layoutParams.height = ScreenUtils.topInsetHeight()
        binding.titleText.text = "材料内容"
        binding.backLayout.setOnClickListener { activity.onBackPressed() }
        // Both tints are lateinit and must be set before updateArrows runs below.
        disabledTint = ColorStateList.valueOf(activity.getColor(R.color.color_f_65_ffffff))
        enabledTint = ColorStateList.valueOf(activity.getColor(R.color.color_table_item_column_ff_ffffff))
        binding.left.setOnClickListener(this)
        binding.right.setOnClickListener(this)

        // "itemPos" is used as an index into imgUrls without a range check; an out-of-range value
        // throws in parseImages unless imgUrls is empty.
        val args = if (arguments != null) arguments else null
        args?.run {
            // A missing list becomes empty, so parseImages returns no images and no views are
            // created.
            imageUrls = args.getStringArrayList("imgUrls") ?: arrayListOf()
            currentPage = args.getInt("itemPos")
            pageImages = parseImages(currentPage)
            addImageViews(pageImages.size)
            bindImages(pageImages)
            updateArrows()
        }

    }

    override fun getVariableId(): Int {
        return BR._all
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * One entry per page; each entry holds that page's image paths joined by '|'.
     */
    private var imageUrls = arrayListOf<String>()
    private var currentPage = DEFAULT_VALUE
    /**
     * The parsed images of the page currently shown.
     */
    private var pageImages = arrayListOf<ImageInfo>()
    private lateinit var enabledTint: ColorStateList
    private lateinit var disabledTint: ColorStateList


    /**
     * Pool of views in imageContainer; it only grows, and views beyond the current page's count
     * are hidden, not removed.
     */
    private val imageViews = arrayListOf<ImageView>()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.left -> turnPage(false)
            R.id.right -> turnPage(true)
        }
    }

    private fun turnPage(right: Boolean) {
        // Stops at either end with a toast instead of moving; with 3 pages, going right from index
        // 2 or left from index 0 does nothing else.
        if (right && currentPage >= imageUrls.size - 1) {
            ToastUtils.show(0, "已是目前最后一页")
            return
        }
        if (!right && currentPage <= DEFAULT_VALUE) {
            ToastUtils.show(0, "已是第一页")
            return
        }
        if (right) {
            currentPage++
        } else {
            currentPage--
        }

        pageImages = parseImages(currentPage)
        // Grows the pool only by the shortfall, e.g. 2 views and 5 images add 3 views.
        if (pageImages.size > imageViews.size) {
            addImageViews(pageImages.size - imageViews.size)
        }
        bindImages(pageImages)
        updateArrows()
    }

    private fun updateArrows() {
        // At the first page the left button gets enabledTint and otherwise disabledTint; the right
        // button follows the same pattern at the last page.
        if (currentPage == 0) {
            TextViewCompat.setCompoundDrawableTintList(binding.left, enabledTint)
            binding.left.setTextColor(enabledTint)
        } else {
            TextViewCompat.setCompoundDrawableTintList(binding.left, disabledTint)
            binding.left.setTextColor(disabledTint)
        }
        if (currentPage == imageUrls.size - 1) {
            TextViewCompat.setCompoundDrawableTintList(binding.right, enabledTint)
            binding.right.setTextColor(enabledTint)
        } else {
            TextViewCompat.setCompoundDrawableTintList(binding.right, disabledTint)
            binding.right.setTextColor(disabledTint)
        }
    }

    private fun addImageViews(count: Int) {
        for (k in 0 until count) {
            val imageView = ImageView(context)
            // Full width with natural height, stacked in the container; each view shows the error
            // drawable until Glide delivers an image.
            imageView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            imageView.setImageResource(R.drawable.img_error)
            binding.imageContainer.addView(imageView)
            imageViews.add(imageView)
            // Tapping an image leaves the screen through the activity's back handling.
            imageView.setOnClickListener { activity.onBackPressed() }
        }
    }

    private fun bindImages(images: List<ImageInfo>) {
        // Callers grow the pool first, so this guard only logs and binds nothing if the pool is
        // still too small.
        if (images.size > imageViews.size) {
            Logger2.log("ImageView数量创建不够")
            return
        }
        Logger2.log(images.size, "图片数量")
        val imageErrorDrawable = ResourcesCompat.getDrawable(resources, R.drawable.img_error, null)
        for ((i, url) in images.withIndex()) {
            val imageView = imageViews[i]
            if (imageView.visibility == View.GONE) {
                imageView.visibility = View.VISIBLE
            }
            // A tag means the view showed an earlier page, so its old picture is replaced by the
            // error drawable before the new load.
            if (imageView.tag != null) {
                imageView.setImageDrawable(imageErrorDrawable)
            }
            val imageViewTarget = ImageViewTarget(imageView)
            imageViewTarget.imageView = imageView
            // The first image of a page loads at IMMEDIATE priority and the others at NORMAL.
            val priority = if (i == DEFAULT_VALUE) {
                Priority.IMMEDIATE
            } else {
                Priority.NORMAL
            }
            Glide.with(imageView)
                .load(url.imagePath)
                .priority(priority)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageViewTarget)
            // Marks the view as used, so the next bind clears it first.
            imageView.tag = i
        }
        // Counts down from the last view to index images.size and hides the views this page does
        // not need; 5 views and 3 images hide indexes 4 and 3, and equal counts give an empty
        // range.
        for (i in imageViews.size - 1 downTo imageViews.size - (imageViews.size - images.size)) {
            imageViews[i].visibility = View.GONE
        }
    }

    /**
     * 1_2.gif|1_1.gif|1_2.gif|
     */
    private fun parseImages(currentIndex: Int): ArrayList<ImageInfo> {
        // Splits on a literal '|'. Pattern.split drops trailing empty strings, so
        // "1_2.gif|1_1.gif|" gives two items.
        if (imageUrls.isEmpty()) return arrayListOf()
        val picString = imageUrls[currentIndex] ?: return arrayListOf()
        val urls = Pattern.compile("\\|").split(picString)
        val resultList = arrayListOf<ImageInfo>()
        for (url in urls) {
            resultList.add(ImageInfo(url))
        }
        return resultList
    }
}
