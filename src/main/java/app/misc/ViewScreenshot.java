/*
 * Renders views into Bitmaps. captureView copies a view's drawing cache, and
 * captureNestedScrollView and captureRecyclerView draw scrolling content at its full length.
 * captureWithScrollView and composeBitmap paste several captures onto one canvas at the views'
 * positions, and composeBitmap picks the capture method by the view's class. Each capture method
 * returns null when there is nothing to draw, and the compositing methods simply skip a null.
 */
package app.misc;

import util.Logger2;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;

public abstract class ViewScreenshot {
    public static Bitmap captureView(View view) {
        // A null, hidden or unmeasured view yields null before any cache or bitmap work starts.
        if (view == null || view.getVisibility() == View.INVISIBLE || view.getVisibility() == View.GONE || view.getMeasuredWidth() <= 0) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        // Cuts the cache to the measured size before the cache is destroyed below.
        Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }

    public static Bitmap captureNestedScrollView(NestedScrollView s) {
        int h = 0;
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0; i < s.getChildCount(); i++) {
            // Sums child heights to size the bitmap for all content, not just the viewport;
            // children of 1200 and 300 px at width 1080 give a 1080×1500 ARGB_8888 bitmap, about
            // 6.5 MB.
            h += s.getChildAt(i).getHeight();
        }
        if (h <= 0 || s.getWidth() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(s.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        s.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureWithScrollView(View view, NestedScrollView scrollView) {
        if (view == null || scrollView == null) return null;
        int[] location = new int[2];
        scrollView.getLocationInWindow(location);
        int scrollViewContentHeight = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollViewContentHeight += scrollView.getChildAt(i).getHeight();
        }
        int conbineHeight = view.getWidth();
        // Canvas height is the scroll content plus the scroll view's y in the window, leaving room
        // above it for the outer view; y 200 and content 1500 give 1700.
        Bitmap conbineBitmap = Bitmap.createBitmap(conbineHeight, scrollViewContentHeight + location[1], Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(conbineBitmap);
        ColorDrawable drawable = view.getBackground() instanceof ColorDrawable ? (ColorDrawable) view.getBackground() : null;
        if (drawable != null) canvas.drawColor(drawable.getColor());
        // Hiding the scroll view keeps its viewport out of the outer view's capture while
        // INVISIBLE still holds its layout space; it is made visible again before being drawn on
        // its own.
        scrollView.setVisibility(View.INVISIBLE);
        Bitmap viewBitmap = captureView(view);
        if (viewBitmap != null) {
            canvas.drawBitmap(viewBitmap, view.getLeft(), view.getTop(), null);
        }
        scrollView.setVisibility(View.VISIBLE);
        scrollView.setDrawingCacheEnabled(true);
        scrollView.buildDrawingCache();
        Bitmap scrollViewBitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollViewContentHeight, Bitmap.Config.ARGB_8888);
        Canvas scrollCanvas = new Canvas(scrollViewBitmap);
        scrollView.draw(scrollCanvas);
        // Placed at the scroll view's left and its window y, the same offset reserved in the
        // canvas height.
        canvas.drawBitmap(scrollViewBitmap, scrollView.getLeft(), location[1], null);
        scrollView.setDrawingCacheEnabled(false);
        scrollView.destroyDrawingCache();
        return conbineBitmap;
    }

    public static Bitmap captureRecyclerView(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Returns null without an adapter, when not VISIBLE, or with no items.
        if (adapter == null || recyclerView.getVisibility() != View.VISIBLE) {
            return null;
        }
        final int itemCount = adapter.getItemCount();
        if (itemCount <= 0) {
            return null;
        }

        // One holder is rebound for every position; all rows are assumed to share the first row's height
        final RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
        // Position 0 is bound before measuring, so its content sets the height used for every row;
        // each position is drawn through a holder of view type 0.
        adapter.onBindViewHolder(holder, 0);
        // Width is fixed to the list's width and height is left unspecified, so the row reports
        // its natural height.
        holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                        recyclerView.getWidth(),
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                ));
        Logger2.log(holder.itemView.getMeasuredWidth() + "   " + holder.itemView.getMeasuredHeight());
        // A row measuring zero in either direction returns null before a zero-sized bitmap is
        // requested.
        if (holder.itemView.getMeasuredWidth() <= 0 || holder.itemView.getMeasuredHeight() <= 0) {
            return null;
        }
        holder.itemView.layout(0, 0,
                holder.itemView.getMeasuredWidth(),
                holder.itemView.getMeasuredHeight());
        // Height is row height times item count, e.g. 180 px rows and 20 items give 3600 px.
        Bitmap bigBitmap = Bitmap.createBitmap(
                recyclerView.getMeasuredWidth(),
                holder.itemView.getMeasuredHeight() * itemCount,
                Bitmap.Config.ARGB_8888);
        Canvas bigCanvas = new Canvas(bigBitmap);
        // The white fill shows through transparent parts of the rows.
        bigCanvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        int iHeight = 0;
        holder.itemView.setDrawingCacheEnabled(true);
        holder.itemView.buildDrawingCache();
        Bitmap drawingCache = holder.itemView.getDrawingCache();
        // Row 0 is already bound, so it is drawn here and the loop starts at 1.
        bigCanvas.drawBitmap(drawingCache, 0, iHeight, paint);
        iHeight += holder.itemView.getMeasuredHeight();
        holder.itemView.setDrawingCacheEnabled(false);
        holder.itemView.destroyDrawingCache();
        for (int i = 1; i < itemCount; i++) {
            // Rebinding without a new measure or layout keeps every row at the first row's size,
            // and iHeight steps by that same height.
            adapter.onBindViewHolder(holder, i);
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            drawingCache = holder.itemView.getDrawingCache();
            bigCanvas.drawBitmap(drawingCache, 0, iHeight, paint);
            iHeight += holder.itemView.getMeasuredHeight();
            holder.itemView.setDrawingCacheEnabled(false);
            holder.itemView.destroyDrawingCache();
        }
        return bigBitmap;
    }

    public static Bitmap composeBitmap(Bitmap background, int w, int h, TextureMapView mapView, View...views) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is drawn at mapView's left and top; mapView supplies only this position.
        canvas.drawBitmap(background, mapView.getLeft(), mapView.getTop(), null);
        for (View v : views) {
            // Null and non-VISIBLE views are skipped, and later views in the array draw over
            // earlier ones.
            if (v != null && v.getVisibility() == View.VISIBLE) {
                Bitmap bitmap1 = null;
                if (v instanceof NestedScrollView) {
                    bitmap1 = captureNestedScrollView((NestedScrollView) v);
                } else if (v instanceof RecyclerView) {
                    bitmap1 = captureRecyclerView((RecyclerView) v);
                } else {
                    bitmap1 = captureView(v);
                }
                v.setDrawingCacheEnabled(true);
                // getLeft and getTop are relative to each view's parent, so overlays line up with
                // the map when they share its parent's coordinates; a null capture draws nothing.
                if (bitmap1 != null) canvas.drawBitmap(bitmap1, v.getLeft(), v.getTop(), null);
            }
        }
        return bitmap;
    }
}
