// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.svg.renderers;

/** Draws one SVG element; the library's caller hands it in. */
public interface ISvgNodeRenderer {
  String getAttribute(String key);

  void draw(SvgDrawContext context);
}
