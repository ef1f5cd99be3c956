/*
 * PdfSource exposing a mutable PDFView field for callers to set.
 */
package pdf;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHolder implements PdfSource {
    public PDFView pdfView;
}
