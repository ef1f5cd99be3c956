// A plain stand-in for libpag (org.libpag), because its native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses. It loads the file and shows its background.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds a PAG file and its playing state. The stand-in has no PAG renderer: it loads the file and shows
 * the view's background in its place.
 */
public class PAGView extends View {
    private PAGFile file;
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads the file now; false if it can't be read. */
    public boolean setPath(String path) {
        file = PAGFile.Load(getContext().getAssets(), path);
        invalidate();
        return file != null;
    }

    /** Loads the file on a background thread and reports it to the listener on the main thread. */
    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        new Thread(() -> {
            PAGFile loaded = PAGFile.Load(getContext().getAssets(), path);
            new Handler(Looper.getMainLooper()).post(() -> {
                file = loaded;
                invalidate();
                if (listener != null) {
                    listener.onLoad(loaded);
                }
            });
        }, "PAGView-load").start();
    }

    public PAGFile getComposition() { return file; }

    public String getPath() { return file == null ? null : file.path(); }

    /** How many times to play; 0 or less repeats without end. */
    public void setRepeatCount(int count) { repeatCount = count; }

    public int getRepeatCount() { return repeatCount; }

    /**
     * Only sets the flag: nothing is rendered or advanced and the repeat count is never used,
     * unlike libpag, which plays the composition frame by frame.
     */
    public void play() { playing = file != null; }

    public void stop() { playing = false; }

    public boolean isPlaying() { return playing; }
}
