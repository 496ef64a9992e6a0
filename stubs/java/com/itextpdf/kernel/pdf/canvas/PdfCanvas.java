// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.xobject.PdfFormXObject;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.pdfwriter.ContentStreamWriter;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes PDF operators into a form XObject's content stream, which holds all written so far. */
public class PdfCanvas {
  private final PDFormXObject form;
  private final ByteArrayOutputStream content = new ByteArrayOutputStream();
  private final ContentStreamWriter writer = new ContentStreamWriter(content);

  public PdfCanvas(PdfFormXObject xObj, PdfDocument document) {
    this.form = xObj.getPdfObject();
  }

  public PdfCanvas saveState() {
    return write("q");
  }

  public PdfCanvas restoreState() {
    return write("Q");
  }

  public PdfCanvas concatMatrix(double a, double b, double c, double d, double e, double f) {
    return write("cm", a, b, c, d, e, f);
  }

  public PdfCanvas rectangle(double x, double y, double width, double height) {
    return write("re", x, y, width, height);
  }

  public PdfCanvas fill() {
    return write("f");
  }

  private PdfCanvas write(String operator, double... operands) {
    try {
      for (double operand : operands) {
        writer.writeToken(new COSFloat((float) operand));
      }
      writer.writeToken(Operator.getOperator(operator));
      try (OutputStream stream = form.getCOSObject().createOutputStream()) {
        content.writeTo(stream);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }
}
