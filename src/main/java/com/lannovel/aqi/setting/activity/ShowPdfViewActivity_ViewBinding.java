/*
 * Butter Knife binding that fills ShowPdfViewActivity's title bar and PDF view fields from the
 * source view by id, and clears both on unbind.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.dradenix.titlebar.MJTitleBar;

public class ShowPdfViewActivity_ViewBinding implements Unbinder {
    private ShowPdfViewActivity target;

    public ShowPdfViewActivity_ViewBinding(ShowPdfViewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.lannovel_titlebar, "field 'mTitleBar'",
                MJTitleBar.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.lannovel_pdf_view, "field 'pdfView'",
                PDFView.class);
    }

    @Override public void unbind() {
        ShowPdfViewActivity target = this.target;
        // A second unbind throws because target was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.pdfView = null;
    }
}
