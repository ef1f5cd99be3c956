// A small replacement for chrisbanes PhotoView (com.github.chrisbanes.photoview), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoom and pan for an image view. The shown matrix is the base matrix (the drawable fitted to the view by
 * the scale type) followed by the supplementary matrix (the user's zoom and pan). Taps go to the view's
 * click listener, long presses to its long-click listener, double taps step the zoom.
 */
public class PhotoViewAttacher {
    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float minScale = 1f;
    private float mediumScale = 1.75f;
    private float maxScale = 3f;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private OnScaleChangedListener scaleListener;
    private OnViewDragListener dragListener;
    private OnMatrixChangedListener matrixListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // There is no fling, animation or edge check here. A drag can move the image out of the
        // view, and a double tap jumps straight to its scale. The library carries a fling on,
        // animates zoom steps and keeps the image within the view's edges.
        gestures = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return imageView.performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                imageView.performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < mediumScale ? mediumScale : scale < maxScale ? maxScale : minScale;
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                update();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                suppMatrix.postTranslate(-dx, -dy);
                update();
                if (dragListener != null) {
                    dragListener.onDrag(-dx, -dy);
                }
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(minScale, Math.min(maxScale, scale * factor));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                update();
                if (scaleListener != null) {
                    scaleListener.onScaleChange(target / scale, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            boolean handled = scaleGestures.onTouchEvent(event);
            handled |= gestures.onTouchEvent(event);
            return handled;
        });
    }

    public ImageView getImageView() { return imageView; }

    /** The user's zoom relative to the fitted image. */
    public float getScale() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    /** Copies the supplementary matrix into out. */
    public void getSuppMatrix(Matrix out) { out.set(suppMatrix); }

    /** Replaces the supplementary matrix; call update() to show it. */
    public void setSuppMatrix(Matrix matrix) { suppMatrix.set(matrix); }

    public void setMinimumScale(float scale) {
        checkScales(scale, mediumScale, maxScale);
        minScale = scale;
    }

    public void setMediumScale(float scale) {
        checkScales(minScale, scale, maxScale);
        mediumScale = scale;
    }

    public void setMaximumScale(float scale) {
        checkScales(minScale, mediumScale, scale);
        maxScale = scale;
    }

    private static void checkScales(float min, float medium, float max) {
        if (min >= medium) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom.");
        } else if (medium >= max) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom.");
        }
    }

    public ImageView.ScaleType getScaleType() { return scaleType; }

    public void setScaleType(ImageView.ScaleType type) {
        if (type != null && type != ImageView.ScaleType.MATRIX && type != scaleType) {
            scaleType = type;
            update();
        }
    }

    /** Fits the drawable again (after it or the view size changed) and shows base and supplementary matrices. */
    public void update() {
        // Keeps the user's zoom and pan when the view size changes, whereas the library's update
        // resets them to the fitted size. Only onDrawableChanged resets them here.
        Drawable d = imageView.getDrawable();
        if (d == null || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
        baseMatrix.reset();
        switch (scaleType) {
            case CENTER:
                baseMatrix.postTranslate((dst.width() - src.width()) / 2f, (dst.height() - src.height()) / 2f);
                break;
            case CENTER_CROP: {
                float s = Math.max(dst.width() / src.width(), dst.height() / src.height());
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((dst.width() - src.width() * s) / 2f, (dst.height() - src.height() * s) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                float s = Math.min(1f, Math.min(dst.width() / src.width(), dst.height() / src.height()));
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((dst.width() - src.width() * s) / 2f, (dst.height() - src.height() * s) / 2f);
                break;
            }
            case FIT_START:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                break;
            case FIT_XY:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            default:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                break;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
        if (matrixListener != null) {
            RectF rect = new RectF(src);
            drawMatrix.mapRect(rect);
            matrixListener.onMatrixChanged(rect);
        }
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) { scaleListener = listener; }

    public void setOnViewDragListener(OnViewDragListener listener) { dragListener = listener; }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) { matrixListener = listener; }

    /** A new drawable starts at the fitted size. */
    void onDrawableChanged() {
        suppMatrix.reset();
        update();
    }
}
