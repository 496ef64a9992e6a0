// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.pdf.xobject.PdfFormXObject;

/** A layout image that holds a form XObject. */
public class Image {
  private final PdfFormXObject xObject;

  public Image(PdfFormXObject xObject) {
    this.xObject = xObject;
  }

  public PdfFormXObject getXObject() {
    return xObject;
  }
}
