package app.telbelio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

/**
 * Measures the target view's screen bounds and snapshots it as the icon, then runs the action.
 */
class TargetBoundsTask(val callback: Any?, val rsp: Any?) : Runnable {

    override fun run() {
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
}
