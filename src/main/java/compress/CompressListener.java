/*
 * onSuccess and onError carry the index the image had in the caller's list, so each result can be
 * matched to its source.
 */
package compress;

import java.io.File;

/** Told, on the main thread, how each image's compression went. */
public interface CompressListener {

    void onStart();

    void onSuccess(int index, String source, File result);

    void onError(int index, Throwable e);
}
