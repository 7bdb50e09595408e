/*
 * Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: the
 * scroll handle is accepted and draws nothing, since the stand-in PDFView does not scroll.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
