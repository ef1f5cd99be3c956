/*
 * Implements three unrelated single-method interfaces, so one instance can act as an HTTP log
 * sink, a compression filter and a file renamer, depending only on which interface the caller
 * holds.
 */
package androidx.constraintlayout.core.state;

import com.luck.picture.lib.config.PictureMimeType;

import util.Logger2;

import allItems.RequestLogger;
import compress.CompressPredicate;
import compress.RenameListener;

/**
 * Small functions picked by a code: 7 writes HTTP log lines to the app's log, 8 lets the compressor take local images other than GIFs,
 * 9 names a compressed file "CMP_" plus the time and the source's extension (".jpg" without one).
 */
public final class b implements RequestLogger, CompressPredicate, RenameListener {

    /** The code says which of the functions the caller uses; each reaches this through its own interface. */
    public b(int code) {
    }

    @Override
    public void log(int level, String tag, String message) {
        // The argument order differs from log's: message first, then tag, then level.
        Logger2.log(message, tag, level);
    }

    @Override
    public boolean apply(String path) {
        return !PictureMimeType.isHasHttp(path) && !PictureMimeType.isUrlHasGif(path);
    }

    @Override
    public String rename(String path) {
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash. So "/a.b/photo" gets ".jpg", while
        // "/x/photo.png" keeps ".png".
        String extension = dot != -1 && dot > path.lastIndexOf('/') ? path.substring(dot) : ".jpg";
        return "CMP_" + System.currentTimeMillis() + extension;
    }
}
