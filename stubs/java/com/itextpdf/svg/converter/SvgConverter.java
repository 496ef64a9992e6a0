// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.svg.converter;

import com.itextpdf.svg.renderers.ISvgNodeRenderer;

public final class SvgConverter {
  private SvgConverter() {}

  /** The root's width and height attributes, in points. */
  public static float[] extractWidthAndHeight(ISvgNodeRenderer root) {
    return new float[] {
        Float.parseFloat(root.getAttribute("width")), Float.parseFloat(root.getAttribute("height"))};
  }
}
