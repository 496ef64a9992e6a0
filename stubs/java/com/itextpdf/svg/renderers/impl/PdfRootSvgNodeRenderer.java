// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.svg.renderers.impl;

import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.svg.converter.SvgConverter;
import com.itextpdf.svg.renderers.ISvgNodeRenderer;
import com.itextpdf.svg.renderers.SvgDrawContext;

/** Draws an SVG's root element into the current canvas, y pointing down as in SVG. */
public class PdfRootSvgNodeRenderer {
  private final ISvgNodeRenderer subTreeRoot;

  public PdfRootSvgNodeRenderer(ISvgNodeRenderer subTreeRoot) {
    this.subTreeRoot = subTreeRoot;
  }

  public void draw(SvgDrawContext context) {
    PdfCanvas canvas = context.getCurrentCanvas();
    float height = SvgConverter.extractWidthAndHeight(subTreeRoot)[1];
    canvas.saveState();
    canvas.concatMatrix(1, 0, 0, -1, 0, height);
    subTreeRoot.draw(context);
    canvas.restoreState();
  }
}
