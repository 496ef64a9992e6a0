// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

/** The PDF document that XObjects are made for. */
public class PdfDocument {
  private final PDDocument document;

  public PdfDocument(PDDocument document) {
    this.document = document;
  }

  public PDDocument getPdDocument() {
    return document;
  }
}
