package pdf;

/** Something that holds the PDFView a document is shown in (PdfViewHolder). */
public interface PdfSource {
}
