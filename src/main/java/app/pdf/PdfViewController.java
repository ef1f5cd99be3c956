/*
 * Callbacks that apply a layout, a scroll offset and a page number to a PDFView.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public interface PdfViewController {
    void setupLayout(PDFView view);

    void setScroll(float scroll);

    void setPageNum(int pageNum);
}
