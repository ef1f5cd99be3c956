// A plain stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), because pdfium's native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses. It reads the file and shows a placeholder per page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a PDF document. The stand-in has no renderer: it reads the document, counts its pages (the
 * page objects in the file) and draws a blank page with its number for each, stacked with the spacing.
 */
public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    /**
     * This value is only stored and returned, because this view neither zooms nor scrolls, unlike
     * the library's view.
     */
    private float maxZoom = 3f;
    private int pageCount;
    private int spacingPx;
    private boolean loaded;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxZoom() { return maxZoom; }

    public void setMaxZoom(float maxZoom) { this.maxZoom = maxZoom; }

    public int getPageCount() { return pageCount; }

    public Configurator fromStream(InputStream stream) { return new Configurator(stream); }

    public Configurator fromFile(File file) {
        try {
            return new Configurator(new FileInputStream(file));
        } catch (IOException e) {
            return new Configurator(e);
        }
    }

    public Configurator fromUri(android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return fromFile(new File(uri.getPath()));
        }
        try {
            return new Configurator(getContext().getContentResolver().openInputStream(uri));
        } catch (IOException e) {
            return new Configurator(e);
        }
    }

    /** Counts the page objects in a PDF file's bytes. */
    static int countPages(byte[] pdf) {
        // The count is every match in the raw bytes, read as Latin-1 with one character per byte.
        // The library gets the page count from pdfium's parse of the document.
        Matcher m = PAGE_OBJECT.matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEEEEEE);
        if (!loaded) {
            return;
        }
        float w = getWidth();
        float pageH = w * 1.414f;
        float y = 0f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36f);
        for (int i = 0; i < pageCount && y < getHeight(); i++) {
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(0f, y, w, y + pageH, paint);
            paint.setColor(0xFF999999);
            canvas.drawText((i + 1) + " / " + pageCount, w / 2f, y + pageH / 2f, paint);
            y += pageH + spacingPx;
        }
    }

    /** Collects the settings and loads the document. */
    public class Configurator {
        private final InputStream stream;
        private final IOException openError;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        /**
         * These settings and enableSwipe are stored but never read, so pages always stack from the
         * top down.
         */
        private boolean swipeHorizontal;
        private boolean enableSwipe = true;
        private int spacing;

        Configurator(InputStream stream) {
            this.stream = stream;
            this.openError = null;
        }

        Configurator(IOException openError) {
            this.stream = null;
            this.openError = openError;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        /** Reads the document, then reports the page count and the first page. */
        public void load() {
            // Reads the whole stream on the calling thread and calls the listeners before
            // returning. The library decodes the document in the background and reports later.
            byte[] data;
            try {
                if (openError != null) {
                    throw openError;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = stream) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                data = out.toByteArray();
            } catch (IOException e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
                return;
            }
            pageCount = countPages(data);
            spacingPx = Math.round(spacing * getResources().getDisplayMetrics().density);
            loaded = true;
            invalidate();
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onPageChangeListener != null && pageCount > 0) {
                onPageChangeListener.onPageChanged(0, pageCount);
            }
        }
    }
}
