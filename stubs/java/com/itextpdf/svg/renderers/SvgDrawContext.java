// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.svg.renderers;

import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.layout.font.FontProvider;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/** The canvases being drawn into, innermost on top, and the SVG's named objects. */
public class SvgDrawContext {
  private final Deque<PdfCanvas> canvases = new ArrayDeque<>();
  private final Map<String, ISvgNodeRenderer> namedObjects = new HashMap<>();

  /** This stand-in resolves no outside resources and draws no text. */
  public SvgDrawContext(Object resourceResolver, FontProvider fontProvider,
      ISvgNodeRenderer svgRootRenderer) {}

  public void pushCanvas(PdfCanvas canvas) {
    canvases.push(canvas);
  }

  public PdfCanvas getCurrentCanvas() {
    return canvases.peek();
  }

  public void addNamedObjects(Map<String, ISvgNodeRenderer> objects) {
    namedObjects.putAll(objects);
  }
}
