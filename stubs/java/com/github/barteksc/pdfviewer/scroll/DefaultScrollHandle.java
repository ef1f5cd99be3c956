// A plain stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), because pdfium's native library can't load on the JVM.
// Written from the app's calls: only the classes and members the app uses. It reads the file and shows a placeholder per page.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

/** The handle beside a PDF view that shows the page. */
public class DefaultScrollHandle extends RelativeLayout {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
