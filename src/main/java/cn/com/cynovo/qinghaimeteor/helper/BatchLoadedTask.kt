/*
 * Casts callback to BitmapBatchListener and rsp to a List, then calls onImagesLoaded. The generic
 * cast is unchecked, so the element types are not verified.
 */
package cn.com.cynovo.qinghaimeteor.helper

import android.graphics.Bitmap

/**
 * Hands the whole batch of loaded bitmaps to the batch's callback on the main thread.
 */
class BatchLoadedTask(val callback: Any?, val rsp: Any?) : Runnable {

    override fun run() {
        ((callback as BitmapBatchListener).callback as ImageLoadCallback).onImagesLoaded(rsp as List<Bitmap>)
    }
}
