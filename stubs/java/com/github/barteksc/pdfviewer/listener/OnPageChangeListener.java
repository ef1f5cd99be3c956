// A plain stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), because pdfium's native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses. It reads the file and shows a placeholder per page.
package com.github.barteksc.pdfviewer.listener;

/** Told the shown page (from 0) and the page count. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
