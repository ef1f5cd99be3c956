/*
 * A Runnable whose accept code picks the work and decides how callback and rsp are cast. Code 10
 * delivers a rendered PDF page to the holder's pdfView. It advances the view's state on the first
 * page, files the bitmap in the cache manager's item list or passes it to offerItem, and then
 * invalidates. Code 11 reports a page error to the listener and the log. Codes with no branch do
 * nothing.
 */
package android.support.v4.media

import android.content.ComponentName
import android.util.Log
import listeners.ListenerUtils
import pdferror.PageError
import pdfpart.PageBitmap
import pdfrender.MediaPlayerHolder
import java.util.Objects

/**
 * MultiTaskRunnable's library kinds (media browser connection, PDF page render and error), which no app code posts.
 */
class MultiTaskRunnableLibrary(
    val accept: Int,
    val callback: Any?,
    val rsp: Any?
) : Runnable {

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
            10 -> {
                (callback as MediaPlayerHolder).pdfView.apply {
                    // callback must be a MediaPlayerHolder and rsp a PageBitmap, or these casts
                    // throw ClassCastException.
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
                        // Every cacheable delivery passes through this one list of the cache
                        // manager.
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
                            // Example with 8 cached bitmaps: the first is recycled and dropped,
                            // leaving 7. The scan then finds no equal tile and appends, back to 8.
                            // An equal tile would be recycled instead, leaving 7, so a duplicate
                            // still costs an eviction. The loop ends only by appending or by
                            // finding a match.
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
                        // Non-cacheable pages go to offerItem without this method taking the
                        // list's lock.
                        cacheManager.offerItem(pageBitmap)
                    }
                    // Redraws after either path.
                    invalidate()
                }
            }
            // Expects a MediaPlayerHolder callback and a PageError rsp.
            11 -> {
                (callback as MediaPlayerHolder).pdfView.apply {
                    val pageError = rsp as PageError
                    // The listener is notified before logging. The log carries the page number and
                    // the cause.
                    ListenerUtils.notifyListener(callbacks.pageErrorListener)
                    Log.e("PDFView", "Cannot open page " + pageError.page, pageError.cause)
                }
            }
        }
    }
}
