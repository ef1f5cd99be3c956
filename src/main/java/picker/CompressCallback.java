/*
 * A CompressListener that writes each compression result back onto the LocalMedia list at its
 * index. It calls the OnCallbackListener once, with that same list.
 */
package picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.util.ArrayList;

import compress.CompressListener;

/**
 * Puts each compressed file's path on its picked item and hands the whole list back once every
 * item has an answer; an item that failed keeps its original file, and an error that names no
 * item (index -1) hands the list back as it is.
 */
public final class CompressCallback implements CompressListener {

    private final ArrayList<LocalMedia> source;
    private final OnCallbackListener<ArrayList<LocalMedia>> call;
    /**
     * Counts answers, with successes and per-item errors counted alike. The list goes back when
     * the count equals source.size(), for example on the third answer for three items.
     */
    private int answered;

    public CompressCallback(ArrayList<LocalMedia> source, OnCallbackListener<ArrayList<LocalMedia>> call) {
        this.source = source;
        this.call = call;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int index, String path, File result) {
        LocalMedia media = source.get(index);
        // A null result, or one at the same path as the input, counts as not compressed and clears
        // compressPath.
        boolean compressed = result != null && !result.getAbsolutePath().equals(path);
        media.setCompressed(compressed);
        media.setCompressPath(compressed ? result.getAbsolutePath() : null);
        answer();
    }

    @Override
    public void onError(int index, Throwable e) {
        // This returns without counting, so answered is not advanced for this error.
        if (index < 0) {
            call.onCall(source);
            return;
        }
        LocalMedia media = source.get(index);
        media.setCompressed(false);
        media.setCompressPath(null);
        answer();
    }

    private void answer() {
        if (++answered == source.size()) {
            call.onCall(source);
        }
    }
}
