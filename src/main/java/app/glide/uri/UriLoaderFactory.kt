/*
 * Loader for Uri models. accepts decides which Uris it takes, and buildLoad pairs a ModelKey built
 * from the Uri with a SelectionHelper that receives both delegate loaders, the size, the options
 * and dataClass.
 */
package app.glide.uri

import android.content.Context
import android.net.Uri
import android.os.Build
import app.glide.keys.ModelKey
import app.glide.load.Key
import app.glide.model.LoadResult
import app.glide.model.Loader
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil

class UriLoaderFactory(
    context: Context,
    private val httpLoader: Loader<Any, Any>,
    private val fileLoader: Loader<Any, Any>,
    private val dataClass: Class<*>?
) : Loader<Any, Any> {

    /**
     * Keeps the application context rather than the one passed in, so an Activity given here is
     * not held.
     */
    private val context = context.applicationContext

    override fun buildLoad(
        model: Any,
        width: Int,
        height: Int,
        options: Key
    ): LoadResult<Any> {
        // A model that is not a Uri throws ClassCastException here, as it also does in accepts.
        val uri = model as Uri
        return LoadResult(
            ModelKey(uri),
            SelectionHelper(context, httpLoader, fileLoader, uri, width, height, options, dataClass)
        )
    }

    override fun accepts(
        model: Any
    ): Boolean {
        val uri = model as Uri
        // Accepted only on Android Q and later, and only when MediaStoreUtil also accepts the Uri.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri)
    }
}
