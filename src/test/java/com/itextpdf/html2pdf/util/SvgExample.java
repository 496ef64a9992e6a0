package com.itextpdf.html2pdf.util;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.font.FontProvider;
import com.itextpdf.svg.processors.ISvgProcessorResult;
import com.itextpdf.svg.renderers.ISvgNodeRenderer;
import com.itextpdf.svg.renderers.SvgDrawContext;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * Example: an SVG of 200 x 100 whose root draws a bar near its top, turned into a form XObject by
 * SvgProcessingUtil and placed on a page. Argument: the PDF to write.
 */
public class SvgExample {

  /** An SVG of 200 x 100 whose root fills a bar 20 from the left and 10 from the top. */
  static ISvgProcessorResult processingResult() {
    ISvgNodeRenderer root = new ISvgNodeRenderer() {
      @Override
      public String getAttribute(String key) {
        return key.equals("width") ? "200" : "100";
      }

      @Override
      public void draw(SvgDrawContext context) {
        context.getCurrentCanvas().rectangle(20, 10, 160, 30).fill();
      }
    };
    return new ISvgProcessorResult() {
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
  }

  public static void main(String[] args) throws Exception {
    try (PDDocument document = new PDDocument()) {
      PdfDocument pdfDocument = new PdfDocument(document);
      Image image =
          new SvgProcessingUtil().createImageFromProcessingResult(processingResult(), pdfDocument);
      PDPage page = new PDPage();
      pdfDocument.getPdDocument().addPage(page);
      try (PDPageContentStream content = new PDPageContentStream(document, page)) {
        content.saveGraphicsState();
        content.transform(org.apache.pdfbox.util.Matrix.getTranslateInstance(100, 500));
        content.drawForm(image.getXObject().getPdfObject());
        content.restoreGraphicsState();
      }
      File out = new File(args.length > 0 ? args[0] : "target/svg-example.pdf");
      document.save(out);
      System.out.println("Wrote " + out);
    }
  }
}
