// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.svg.processors;

import com.itextpdf.layout.font.FontProvider;
import com.itextpdf.svg.renderers.ISvgNodeRenderer;

import java.util.Map;

/** What processing an SVG gives; the library's caller hands it in. */
public interface ISvgProcessorResult {
  ISvgNodeRenderer getRootRenderer();

  FontProvider getFontProvider();

  Map<String, ISvgNodeRenderer> getNamedObjects();
}
