/*
 * Turns a processed SVG result into PDF content. The root renderer's width and height size a form
 * XObject. A draw context carrying the result's fonts and named objects gets a canvas over that
 * XObject, and a root renderer wrapper draws into it. The image method wraps the finished XObject
 * in a layout Image.
 */
package com.itextpdf.html2pdf.util;

import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.kernel.pdf.xobject.PdfFormXObject;
import com.itextpdf.layout.element.Image;
import com.itextpdf.svg.converter.SvgConverter;
import com.itextpdf.svg.processors.ISvgProcessorResult;
import com.itextpdf.svg.renderers.ISvgNodeRenderer;
import com.itextpdf.svg.renderers.SvgDrawContext;
import com.itextpdf.svg.renderers.impl.PdfRootSvgNodeRenderer;

public class SvgProcessingUtil {

    public Image createImageFromProcessingResult(ISvgProcessorResult result, PdfDocument document) {
        PdfFormXObject formXObject = createXObjectFromProcessingResult(result, document);
        return new Image(formXObject);
    }

    public PdfFormXObject createXObjectFromProcessingResult(ISvgProcessorResult result, PdfDocument document) {
        ISvgNodeRenderer rootRenderer = result.getRootRenderer();
        // The array holds width then height, which become the XObject's bounding box starting at
        // the origin.
        float[] widthAndHeight = SvgConverter.extractWidthAndHeight(rootRenderer);
        float width = widthAndHeight[0];
        float height = widthAndHeight[1];

        PdfFormXObject formXObject = new PdfFormXObject(new Rectangle(0, 0, width, height));
        PdfCanvas canvas = new PdfCanvas(formXObject, document);

        SvgDrawContext context = new SvgDrawContext(null, result.getFontProvider(), result.getRootRenderer());
        context.addNamedObjects(result.getNamedObjects());
        // The canvas is pushed before drawing so the renderer paints into this XObject.
        context.pushCanvas(canvas);

        PdfRootSvgNodeRenderer rootSvgNodeRenderer = new PdfRootSvgNodeRenderer(rootRenderer);
        rootSvgNodeRenderer.draw(context);
        return formXObject;
    }
}
