/*
 * Routes PhotoView scale, drag and matrix-change events from the GIF surface to one handler, which
 * copies the view's current supplementary matrix into the ImagePlayControl's matrix.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.RectF;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.OnViewDragListener;

public final class CallbackAdapter implements OnScaleChangedListener, OnViewDragListener, OnMatrixChangedListener {

    /**
     * Owner whose matrix, matrixReady flag and binding are read on every event.
     */
    public final ImagePlayControl callback;

    public CallbackAdapter(ImagePlayControl callback) {
        this.callback = callback;
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        keepMatrix();
    }

    @Override
    public void onDrag(float dx, float dy) {
        keepMatrix();
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        keepMatrix();
    }

    /**
     * The user's zoom and pan become the matrix later frames are shown with; changes made while a
     * frame's own matrix is applied (matrixReady false) are not taken.
     */
    private void keepMatrix() {
        if (callback.matrixReady && callback.matrix != null) {
            // getSuppMatrix writes into the owner's existing Matrix instead of handing back a new
            // one, which is why a null matrix is skipped.
            callback.binding.gifSurface.getSuppMatrix(callback.matrix);
        }
    }
}
