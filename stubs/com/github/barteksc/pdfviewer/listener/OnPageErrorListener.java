/*
 * Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry serves: told
 * when a page (or, here, the whole document) cannot be read.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
