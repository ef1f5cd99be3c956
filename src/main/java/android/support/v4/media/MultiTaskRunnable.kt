package android.support.v4.media

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.util.Log
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.LoginIdVerifyBinding
import cn.com.cynovo.qinghaimeteor.databinding.LoginVerifyFragmentBinding
import cn.com.cynovo.qinghaimeteor.helper.BitmapBatchListener
import cn.com.cynovo.qinghaimeteor.helper.BitmapLoadListener
import cn.com.cynovo.qinghaimeteor.helper.ImageLoadCallback
import cn.com.cynovo.qinghaimeteor.login.LoginVerifyFragment
import cn.com.cynovo.qinghaimeteor.ui.login.SendVerifyCodeFragment
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.github.gzuliyujiang.dialog.ModalDialog
import app.network.TaggedDispatcher
import listeners.ListenerUtils
import com.bumptech.glide.load.engine.GlideException as LoadError
import pdferror.PageError
import pdfpart.PageBitmap
import pdfrender.MediaPlayerHolder
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import app.telbelio.TextViewTapTarget
import java.io.Serializable
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref

/**
 * 按 accept 分派执行不同任务的 Runnable
 */
class MultiTaskRunnable(
    val accept: Int,
    val callback: Any?,
    val rsp: Any?
) : Runnable {

    /**
     * Takes the arguments in reverse order and maps them onto (accept, callback, rsp).
     */
    constructor(rsp: Any?, callback: Serializable?, accept: Int) : this(accept, callback, rsp)

    override fun run() {
        when (accept) {
            0 -> {
                if (!MediaBrowserCompat.DEBUG) {
                    callback as MediaServiceConnection
                    throw NullPointerException()
                }
                Objects.toString(rsp as ComponentName?)
                callback as MediaServiceConnection
                throw NullPointerException()
            }
            1 -> {
                ((callback as BitmapLoadListener).callback as TaggedDispatcher).onError(
                    rsp as LoadError
                )
            }
            2 -> {
                ((callback as BitmapBatchListener).callback as ImageLoadCallback).onLoadFailed(rsp as LoadError)
            }
            3 -> {
                ((callback as BitmapBatchListener).callback as ImageLoadCallback).onImagesLoaded(rsp as List<Bitmap>)
            }
            4 -> {
                val helper = rsp as LoginVerifyFragment
                val binding = helper.binding as LoginVerifyFragmentBinding
                val counter = callback as Ref.IntRef
                // Shows the count before decrementing. Starting at 60, it shows 60s down to 1s one
                // second apart, and the run that shows 0s restores the button straight away.
                binding.countdownText.text = "${counter.element}s"
                counter.element--
                if (counter.element >= 0) {
                    // Re-posts this same runnable, so every tick shares the one IntRef counter.
                    helper.handler.postDelayed(this, 1000)
                } else {
                    (helper.binding as LoginVerifyFragmentBinding).countdownText.isEnabled = true
                    (helper.binding as LoginVerifyFragmentBinding).countdownText.text = "获取验证码"
                    (helper.binding as LoginVerifyFragmentBinding).countdownText.setBackgroundResource(R.drawable.btn_corner)
                }
            }
            5 -> {
                val helper = rsp as SendVerifyCodeFragment
                val binding = helper.binding as LoginIdVerifyBinding
                val counter = callback as Ref.IntRef
                // Same countdown as case 4. Here the reset makes the text clickable again instead
                // of enabled.
                binding.statusText.text = "${counter.element}s"
                counter.element--
                if (counter.element >= 0) {
                    helper.handler.postDelayed(this, 1000)
                } else {
                    (helper.binding as LoginIdVerifyBinding).statusText.isClickable = true
                    (helper.binding as LoginIdVerifyBinding).statusText.text = "获取验证码"
                    (helper.binding as LoginIdVerifyBinding).statusText.setBackgroundResource(R.drawable.btn_corner_clickable)
                }
            }
            6 -> {
                // rsp is the Context handed to each interceptor's init.
                initInterceptors()
                return
            }
            8 -> {
                // The lower priority stays on this thread after the wrapped task returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (rsp as Runnable).run()
            }
            9 -> {
                (callback as TextViewTapTarget).apply {
                    val locationsOnScreen = IntArray(2)

                    // Bounds are in screen coordinates, not relative to the parent.
                    view.getLocationOnScreen(locationsOnScreen)
                    bounds = Rect(
                        locationsOnScreen[0],
                        locationsOnScreen[1],
                        locationsOnScreen[0] + view.width,
                        locationsOnScreen[1] + view.height
                    )
                    // Snapshots the view only once, and only after layout; createBitmap throws on
                    // zero width or height.
                    if (icon == null && view.width > 0 && view.height > 0) {
                        val bitmap =
                            Bitmap.createBitmap(
                                view.width, view.height,
                                Bitmap.Config.ARGB_8888
                            )
                        val canvas = Canvas(bitmap)
                        view.draw(canvas)
                        icon = BitmapDrawable(view.context.resources, bitmap)
                        // A drawable with no bounds draws nothing, so its own intrinsic size is
                        // used.
                        icon!!.apply {
                            setBounds(
                                0,
                                0,
                                intrinsicWidth,
                                intrinsicHeight
                            )
                        }
                    }
                    (rsp as Runnable).run()
                }
            }
            10 -> {
                (callback as MediaPlayerHolder).pdfView.apply {
                    val pageBitmap: PageBitmap = rsp as PageBitmap

                    // State 2 becomes 3 on the first delivered page, so the render listener fires
                    // only once.
                    if (state == 2) {
                        state = 3
                        val pagesCount = pdfFile.pagesCount
                        ListenerUtils.notifyListener(callbacks.renderListener)
                    }

                    // Cacheable bitmaps go into a list capped at 8 and evicted oldest first. The
                    // rest go to offerItem.
                    if (pageBitmap.cacheable) {
                        val items = cacheManager.items as MutableList<PageBitmap>
                        // Locks on the list itself, so other code that touches it must lock the
                        // same object.
                        synchronized(items) {
                            // 缓存已满时回收最早的位图
                            while (items.size >= 8) {
                                // Evicted bitmaps are recycled and must not be drawn again.
                                items.removeAt(0).bitmap.recycle()
                            }
                            // 已有相同分块则回收新位图，否则加入缓存
                            val iterator = items.iterator()
                            while (true) {
                                if (!iterator.hasNext()) {
                                    items.add(pageBitmap)
                                    break
                                }
                                // equals decides duplicates. On a match the incoming bitmap is
                                // recycled and the cached one is kept.
                                if (iterator.next().equals(pageBitmap)) {
                                    pageBitmap.bitmap.recycle()
                                    break
                                }
                            }
                        }
                    } else {
                        cacheManager.offerItem(pageBitmap)
                    }
                    // Redraws after either path.
                    invalidate()
                }
            }
            11 -> {
                (callback as MediaPlayerHolder).pdfView.apply {
                    val pageError = rsp as PageError
                    // The listener is notified before logging. The log carries the page number and
                    // the cause.
                    ListenerUtils.notifyListener(callbacks.pageErrorListener)
                    Log.e("PDFView", "Cannot open page " + pageError.page, pageError.cause)
                }
            }
            12 -> {
                (callback as ModalDialog).titleView.text = rsp as CharSequence?
            }
            else -> {
                (rsp as Continuation<Any?>).intercepted().resumeWith(Result.failure(callback as Exception))
            }
        }
    }

    /**
     * Builds each registered interceptor through its no-arg constructor. Any failure aborts with a
     * HandlerException naming the class. A null or empty index skips everything, including the
     * flag and notifyAll.
     */
    private fun initInterceptors() {
        // ARouter's Warehouse is package-private, so its interceptor tables are read reflectively.
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val interceptorsIndex = warehouse.getDeclaredField("interceptorsIndex").apply { isAccessible = true }.get(null) as Map<*, *>?
        @Suppress("UNCHECKED_CAST")
        val interceptors = warehouse.getDeclaredField("interceptors").apply { isAccessible = true }.get(null) as MutableList<IInterceptor>
        if (interceptorsIndex != null && interceptorsIndex.isNotEmpty()) {

            // Initial interceptors
            for (entry in interceptorsIndex.entries) {
                val value = entry.value as Class<*>
                try {
                    val tmp = value.getConstructor().newInstance() as IInterceptor

                    tmp.init(rsp as Context?)
                    interceptors.add(tmp)
                } catch (ex: java.lang.Exception) {
                    throw HandlerException("ARouter::ARouter init interceptor error! name = [" + value.name + "], reason = [" + ex.message + "]")
                }
            }
            // The flag is set before notifyAll, so woken waiters see that init is finished.
            InterceptorServiceImpl::class.java.getDeclaredField("interceptorHasInit").apply { isAccessible = true }.setBoolean(null, true)
            ARouter.logger.info("ARouter::", "ARouter interceptors init over.")

            // notifyAll needs the monitor held, or it throws IllegalMonitorStateException.
            val interceptorInitLock = InterceptorServiceImpl::class.java.getDeclaredField("interceptorInitLock").apply { isAccessible = true }.get(null)!!
            synchronized(interceptorInitLock) {
                (interceptorInitLock as java.lang.Object).notifyAll()
            }
        }
    }
}
