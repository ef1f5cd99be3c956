// A small replacement for chrisbanes PhotoView (com.github.chrisbanes.photoview), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that shows its drawable fitted by its scale type and lets the user zoom and pan it. */
public class PhotoView extends ImageView {
    private PhotoViewAttacher attacher;
    private ScaleType pendingScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
        if (pendingScaleType != null) {
            attacher.setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
    }

    public PhotoViewAttacher getAttacher() { return attacher; }

    @Override
    public ScaleType getScaleType() {
        return attacher == null ? super.getScaleType() : attacher.getScaleType();
    }

    /** Sets how the drawable is fitted; the view itself always draws through its matrix. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX goes to ImageView itself and never reaches the attacher, so the fit mode stays as
        // it was. In the real PhotoView, a MATRIX type set once the attacher exists throws
        // IllegalStateException, and one set before that is held as pending and then rejected the
        // same way.
        if (attacher == null) {
            if (scaleType == ScaleType.MATRIX) {
                super.setScaleType(scaleType);
            } else {
                pendingScaleType = scaleType;
            }
        } else if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
        } else {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.onDrawableChanged();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.onDrawableChanged();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.onDrawableChanged();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed && attacher != null) {
            attacher.update();
        }
        return changed;
    }

    public void getSuppMatrix(Matrix out) { attacher.getSuppMatrix(out); }

    public void setMinimumScale(float scale) { attacher.setMinimumScale(scale); }

    public void setMediumScale(float scale) { attacher.setMediumScale(scale); }

    public void setMaximumScale(float scale) { attacher.setMaximumScale(scale); }

    public float getScale() { return attacher.getScale(); }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) { attacher.setOnScaleChangeListener(listener); }

    public void setOnViewDragListener(OnViewDragListener listener) { attacher.setOnViewDragListener(listener); }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) { attacher.setOnMatrixChangeListener(listener); }
}
