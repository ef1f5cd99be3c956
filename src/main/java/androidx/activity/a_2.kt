/*
 * Runnable whose kind picks how target is cast. Kinds 11 and 12 ask the target fragment's map for
 * a screenshot, with the listener itself as callback. aMap must be set by then or !! throws. Other
 * kinds do nothing.
 */
package androidx.activity

import app.handler.FrameCaptureListener
import app.handler.GifShotListener

/** The screens' posted tasks; kind picks the task and the type target must have. */
class a_2(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            // the next frame's map screenshot
            11 -> (target as GifShotListener).let { it.fragment.aMap!!.getMapScreenShot(it) }
            12 -> (target as FrameCaptureListener).let { it.fragment.aMap!!.getMapScreenShot(it) }
        }
    }
}
