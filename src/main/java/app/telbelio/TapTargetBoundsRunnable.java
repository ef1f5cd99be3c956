package app.telbelio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Measures a tap target's bounds and starts its expand animation (kind 9 of the merged app.misc.DelayedRunnable).
 */
public final class TapTargetBoundsRunnable implements Runnable {
    public final Object target;

    public TapTargetBoundsRunnable(final Object receiver) {
        target = receiver;
    }

    @Override
    public void run() {
                TapTargetLayoutListener tapTargetLayoutListener = (TapTargetLayoutListener) this.target;
                int[] iArr = new int[2];
                TapTargetView tapTargetView = tapTargetLayoutListener.view;
                Rect rect = tapTargetView.o;
                Rect rect2 = tapTargetLayoutListener.target.e;
                if (rect2 != null) {
                    rect.set(rect2);
                    tapTargetLayoutListener.view.getLocationOnScreen(iArr);
                    tapTargetLayoutListener.view.o.offset(-iArr[0], -iArr[1]);
                    if (tapTargetLayoutListener.parent != null) {
                        WindowManager windowManager = (WindowManager) tapTargetLayoutListener.context.getSystemService("window");
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                        Rect rect3 = new Rect();
                        tapTargetLayoutListener.parent.getWindowVisibleDisplayFrame(rect3);
                        int[] iArr2 = new int[2];
                        tapTargetLayoutListener.parent.getLocationInWindow(iArr2);
                        if (tapTargetLayoutListener.centerText) {
                            rect3.top = iArr2[1];
                        }
                        if (tapTargetLayoutListener.fullscreen) {
                            rect3.bottom = tapTargetLayoutListener.parent.getHeight() + iArr2[1];
                        }
                        if (tapTargetLayoutListener.drawable) {
                            TapTargetView tapTargetView2 = tapTargetLayoutListener.view;
                            tapTargetView2.W = Math.max(0, rect3.top);
                            tapTargetLayoutListener.view.f0 = Math.min(rect3.bottom, displayMetrics.heightPixels);
                        } else {
                            TapTargetView tapTargetView3 = tapTargetLayoutListener.view;
                            tapTargetView3.W = rect3.top;
                            tapTargetView3.f0 = rect3.bottom;
                        }
                    }
                    Drawable drawable = tapTargetLayoutListener.view.n.f;
                    TapTargetView tapTargetView4 = tapTargetLayoutListener.view;
                    if (!tapTargetView4.A || drawable == null) {
                        tapTargetView4.g0 = null;
                    } else if (tapTargetView4.g0 == null) {
                        tapTargetView4.g0 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(tapTargetLayoutListener.view.g0);
                        drawable.setColorFilter(new PorterDuffColorFilter(tapTargetLayoutListener.view.r.getColor(), PorterDuff.Mode.SRC_ATOP));
                        drawable.draw(canvas);
                        drawable.setColorFilter(null);
                    }
                    tapTargetLayoutListener.view.requestFocus();
                    tapTargetLayoutListener.view.I = tapTargetLayoutListener.view.getTextBounds();
                    TapTargetView tapTargetView5 = tapTargetLayoutListener.view;
                    tapTargetView5.M = tapTargetView5.getOuterCircleCenterPoint();
                    TapTargetView tapTargetView6 = tapTargetLayoutListener.view;
                    int[] iArr3 = tapTargetView6.M;
                    int i4 = iArr3[0];
                    int i5 = iArr3[1];
                    Rect rect4 = tapTargetView6.I;
                    Rect rect5 = tapTargetView6.o;
                    int centerX = rect5.centerX();
                    int centerY = rect5.centerY();
                    int inset = (int) (tapTargetView6.e * 1.1f);
                    // Target area grown around its center before measuring the outer circle
                    Rect expandedTarget = new Rect(centerX, centerY, centerX, centerY);
                    expandedTarget.inset(-inset, -inset);
                    TapTargetView tapTargetView7 = tapTargetLayoutListener.view;
                    tapTargetView7.L = Math.max(TapTargetView.e(i4, i5, rect4), TapTargetView.e(i4, i5, expandedTarget)) + tapTargetView7.k;
                    TapTargetView tapTargetView8 = tapTargetLayoutListener.view;
                    if (!tapTargetView8.C) {
                        tapTargetView8.c = false;
                        tapTargetView8.j0.start();
                        tapTargetLayoutListener.view.C = true;
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("Requesting bounds that are not set! Make sure your target is ready");
    }
}
