/*
 * Turns messages into updates of GifShareVM's LiveData fields. The no-argument Handler constructor
 * binds it to the Looper of the thread that creates it, so messages are handled on that thread.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel

import android.os.Handler
import android.os.Message

/**
 * GIF sharing progress (merged into TaskMessageHandler by R8): message.what -1 is failure, 1 is
 * progress, 2 is completion.
 */
class GifMessageHandler(@JvmField val target: GifShareVM) : Handler() {

    override fun handleMessage(message: Message) {
                // Any other what value is ignored.
                when (message.what) {
                    -1 -> {
                        (target as GifShareVM).errorData.value = message.obj as Throwable
                    }
                    1 -> {
                        (target as GifShareVM).progressData.value =
                            Integer.toString(message.arg1)
                    }
                    2 -> {
                        (target as GifShareVM).apply {
                            resultData.value = message.obj as String
                            // reset is called only after the result string has been set on
                            // resultData.
                            reset()
                        }
                    }
                }
    }
}
