// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.kernel.pdf.xobject;

import com.itextpdf.kernel.geom.Rectangle;

import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;

/** A form XObject whose box is the given rectangle. */
public class PdfFormXObject {
  private final PDFormXObject form = new PDFormXObject(new COSStream());

  public PdfFormXObject(Rectangle bBox) {
    form.setBBox(new PDRectangle(bBox.getX(), bBox.getY(), bBox.getWidth(), bBox.getHeight()));
  }

  public PDFormXObject getPdfObject() {
    return form;
  }
}
