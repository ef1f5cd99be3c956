/*
 * Builds one frame for GIF sharing from a bitmap. It trims very elongated images, compresses the
 * bitmap to JPEG in memory and decodes it back with a sample size derived from the GifShareVM's
 * imageWidth and imageHeight, then emits the result. After each frame it sends the view model's
 * handler a message with what = 1 and the frame index from queuedCount. secondary holds the
 * GifShareVM and primary the source Bitmap.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Message
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Prepares one GIF frame from a bitmap (merged into rx.AppManager by R8). */
class GifFrameSource(val secondary: Any?, val primary: Any?) : ObservableOnSubscribe<Bitmap> {
  /**
   * While the view model is encoding, null is emitted and no bitmap work is done.
   */
  override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
    // The encoding flag is read once, when the subscription starts, so a frame that has passed
    // this check is still built even if encoding begins meanwhile.
    val ready = (this.secondary as GifShareVM).isEncoding
    var out: Bitmap? = null
    if (!ready) {
      var bmp = this.primary as Bitmap
      val height = bmp.height
      val width = bmp.width
      // Strongly elongated images lose the remainder beyond a multiple of 1024 on the long side;
      // a long side shorter than 1024 is kept whole
      if (width > height && width.toFloat() / height > 2.0f) {
        // Trims the long side to a multiple of 1024 by cutting equal margins. For example, width
        // 3000 and height 1000 give a ratio of 3, an offset of 3000 % 1024 / 2 = 476, and a new
        // width of 2048.
        val offset = if (width >= 1024) width % 1024 / 2 else 0
        bmp = Bitmap.createBitmap(bmp, offset, 0, width - offset * 2, height, null, true)
      } else if (height > width && height.toFloat() / width > 2.0f) {
        // Only the bottom is trimmed here, so a 1000 x 3000 image keeps rows 0 to 2047.
        bmp = Bitmap.createBitmap(bmp, 0, 0, width, height - (if (height >= 1024) height % 1024 / 2 * 2 else 0), null, true)
      }
      // RGB_565 drops alpha and stores two bytes per pixel, which halves memory compared with
      // ARGB_8888.
      val config = Bitmap.Config.RGB_565
      val vm = this.secondary as GifShareVM
      var maxWidth = vm.imageWidth.toFloat()
      var maxHeight = vm.imageHeight.toFloat()
      var format: Bitmap.CompressFormat? = Bitmap.CompressFormat.JPEG
      // A non-positive target becomes -1, so any positive size exceeds it and the scale turns
      // negative. BitmapFactory treats an inSampleSize of 1 or less as 1, so no downsampling
      // happens.
      if (maxWidth <= 0.0f) {
        maxWidth = -1.0f
      }
      if (maxHeight <= 0.0f) {
        maxHeight = -1.0f
      }
      if (format == null) {
        format = Bitmap.CompressFormat.PNG
      }
      val stream = ByteArrayOutputStream()
      bmp.compress(format, 100, stream)
      // Re-encode at half quality when larger than 4096 KB
      if (stream.toByteArray().size / 1024 > 4096) {
        // reset empties the buffer so that the second encoding replaces the first instead of being
        // appended to it.
        stream.reset()
        bmp.compress(format, 50, stream)
      }
      val input = ByteArrayInputStream(stream.toByteArray())
      val options = BitmapFactory.Options()
      options.inJustDecodeBounds = true
      options.inPreferredConfig = config
      // This first pass only reads the bounds and allocates no pixels. The real decode opens a
      // fresh stream because this one has been consumed.
      BitmapFactory.decodeStream(input, null, options)
      options.inJustDecodeBounds = false
      // The bounds come from the re-encoded bytes, so they match the width and height of the
      // trimmed bitmap.
      val outWidth = options.outWidth
      val outHeight = options.outHeight
      // The scale comes from the longer side only, and a square image always keeps scale 1. For
      // example, an outWidth of 2048 against a maxWidth of 800 gives 2.56, which rounds up to 3.
      // BitmapFactory then rounds 3 down to the power of two 2.
      val scale = if (outWidth > outHeight && outWidth.toFloat() > maxWidth) {
        outWidth / maxWidth
      } else if (outWidth < outHeight && outHeight.toFloat() > maxHeight) {
        outHeight / maxHeight
      } else {
        1.0f
      }
      val whole = scale.toInt()
      // The sample size is the scale rounded up: a scale of exactly 2.0 stays 2, while 2.1 becomes
      // 3.
      options.inSampleSize = if (scale - whole > 0.0f) (scale + 1.0f).toInt() else whole
      // A fresh stream over the same bytes does the real decode, which now allocates pixels at the
      // chosen sample size.
      out = BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()), null, options)
      val message = Message()
      // what = 1 is the progress code that the GifShareVM's handler turns into a progressData
      // update.
      message.what = 1
      // arg1 takes the frame index before it is incremented.
      message.arg1 = vm.queuedCount++
      vm.callback.sendMessage(message)
    }
    emitter.onNext(out!!)
  }
}
