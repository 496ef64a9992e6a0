// Stand-in for iText (served, but AGPL, so not used here): the members SvgProcessingUtil calls,
// with the PDF work handed on to Apache PDFBox.
package com.itextpdf.layout.font;

/** The fonts an SVG's text would use; this stand-in draws no text. */
public class FontProvider {}
