/*
 * Checks the form XObject that SvgProcessingUtil makes from SvgExample's 200 x 100 drawing: its
 * box matches the SVG size, and its stream wraps the drawing in a save, a y-flip and a restore.
 */
package com.itextpdf.html2pdf.util;

import static org.junit.Assert.assertEquals;

import com.itextpdf.kernel.pdf.PdfDocument;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SvgProcessingUtilTest {

  /**
   * Each call builds a fresh document and XObject, so the tests share nothing.
   */
  private static PDFormXObject convert() {
    return new SvgProcessingUtil()
        .createImageFromProcessingResult(SvgExample.processingResult(), new PdfDocument(new PDDocument()))
        .getXObject().getPdfObject();
  }

  @Test
  public void theBoxIsTheSvgsWidthAndHeight() {
    PDRectangle box = convert().getBBox();
    assertEquals(List.of(0f, 0f, 200f, 100f),
        List.of(box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight()));
  }

  @Test
  public void whatTheRootDrawsLandsInTheXObjectFlipped() throws Exception {
    // Each entry joins an operator with the numbers before it, as in "20.0 10.0 160.0 30.0 re"; a
    // non-number operand would fail the cast.
    List<String> written = new ArrayList<>();
    StringBuilder operands = new StringBuilder();
    for (Object token : new PDFStreamParser(convert()).parse()) {
      if (token instanceof Operator) {
        written.add(operands + ((Operator) token).getName());
        operands.setLength(0);
      } else {
        operands.append(((COSNumber) token).floatValue()).append(' ');
      }
    }
    // The matrix 1 0 0 -1 0 100 mirrors y and shifts it by the height, so the bar's edge at SVG y
    // 10 lands at PDF y 90.
    assertEquals(List.of("q", "1.0 0.0 0.0 -1.0 0.0 100.0 cm", "20.0 10.0 160.0 30.0 re", "f", "Q"), written);
  }
}
