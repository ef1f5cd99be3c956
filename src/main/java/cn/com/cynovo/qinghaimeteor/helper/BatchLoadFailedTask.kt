/*
 * Casts callback to BitmapBatchListener and rsp to GlideException, then calls onLoadFailed on the
 * listener's ImageLoadCallback. A wrong type throws ClassCastException.
 */
package cn.com.cynovo.qinghaimeteor.helper

import com.bumptech.glide.load.engine.GlideException as LoadError

/**
 * Reports a failed batch load to the batch's callback on the main thread.
 */
class BatchLoadFailedTask(val callback: Any?, val rsp: Any?) : Runnable {

    override fun run() {
        ((callback as BitmapBatchListener).callback as ImageLoadCallback).onLoadFailed(rsp as LoadError)
    }
}
