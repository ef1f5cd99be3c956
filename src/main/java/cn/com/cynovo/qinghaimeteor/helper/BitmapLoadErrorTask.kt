/*
 * Casts callback to BitmapLoadListener and rsp to GlideException, then passes the error to onError
 * of the listener's ImageLoadTarget. A null or differently typed rsp throws.
 */
package cn.com.cynovo.qinghaimeteor.helper

import com.bumptech.glide.load.engine.GlideException as LoadError

/**
 * Hands a failed load to the listener's callback on the main thread.
 */
class BitmapLoadErrorTask(val callback: Any?, val rsp: Any?) : Runnable {

    override fun run() {
        ((callback as BitmapLoadListener).callback as ImageLoadTarget).onError(
            rsp as LoadError
        )
    }
}
