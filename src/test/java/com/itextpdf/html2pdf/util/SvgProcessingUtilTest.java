package com.itextpdf.html2pdf.util;

import static org.junit.Assert.assertEquals;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.font.FontProvider;
import com.itextpdf.svg.processors.ISvgProcessorResult;
import com.itextpdf.svg.renderers.ISvgNodeRenderer;
import com.itextpdf.svg.renderers.SvgDrawContext;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SvgProcessingUtilTest {

  /** An SVG of 120 x 80 whose root fills a square at (10, 5). */
  private static PDFormXObject convert() {
    ISvgNodeRenderer root = new ISvgNodeRenderer() {
      @Override
      public String getAttribute(String key) {
        return key.equals("width") ? "120" : "80";
      }

      @Override
      public void draw(SvgDrawContext context) {
        context.getCurrentCanvas().rectangle(10, 5, 20, 20).fill();
      }
    };
    ISvgProcessorResult result = new ISvgProcessorResult() {
      @Override
      public ISvgNodeRenderer getRootRenderer() {
        return root;
      }

      @Override
      public FontProvider getFontProvider() {
        return new FontProvider();
      }

      @Override
      public Map<String, ISvgNodeRenderer> getNamedObjects() {
        return Collections.emptyMap();
      }
    };
    return new SvgProcessingUtil()
        .createImageFromProcessingResult(result, new PdfDocument(new PDDocument()))
        .getXObject().getPdfObject();
  }

  @Test
  public void theBoxIsTheSvgsWidthAndHeight() {
    PDRectangle box = convert().getBBox();
    assertEquals(List.of(0f, 0f, 120f, 80f),
        List.of(box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight()));
  }

  @Test
  public void whatTheRootDrawsLandsInTheXObjectFlipped() throws Exception {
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
    assertEquals(List.of("q", "1.0 0.0 0.0 -1.0 0.0 80.0 cm", "10.0 5.0 20.0 20.0 re", "f", "Q"), written);
  }
}
