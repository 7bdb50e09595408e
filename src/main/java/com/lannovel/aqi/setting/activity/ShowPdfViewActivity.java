/*
 * Displays a PDF from the app's assets, with the title and file name taken from the TITLE and
 * FILE_NAME intent extras. onCreate configures the PDFView through loadPdf, registering this
 * activity as page-change, load and page-error listener. Only page changes have an effect: they
 * update currentPage, which loadPdf uses as the starting page.
 */
package com.lannovel.aqi.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.injection.DaggerShowPdfViewActivityComponent;
import com.lannovel.aqi.setting.presenter.LicensePresenter;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.dradenix.titlebar.MJTitleBar;
import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class ShowPdfViewActivity extends BaseActivity<LicensePresenter> implements OnPageChangeListener, OnLoadCompleteListener,
        OnPageErrorListener {
    PDFView pdfView;
    MJTitleBar mTitleBar;
    /**
     * Page index kept current by onPageChanged; it starts at 0, so a first load opens at page 0.
     */
    Integer currentPage = 0;
    private void loadPdf(String fileName) {
        PDFView.Configurator configurator = pdfView.fromAsset(fileName);
        configurator.defaultPage(currentPage);
        configurator.onPageChange(this);
        configurator.enableAnnotationRendering(true);
        configurator.onLoad(this);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.spacing(10);
        configurator.onPageError(this);
        // Nothing renders until load() is called, after all options are set.
        configurator.load();
    }
    @Override protected int getLayoutId() {
        return R.layout.activity_show_pdf_view;
    }
    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }
    @Override protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        // activityModule goes to setAppModule and appComponent to setNetworkModule before
        // injection.
        DaggerShowPdfViewActivityComponent.builder()
                .setAppModule(activityModule)
                .setNetworkModule(appComponent)
                .build()
                .inject(this);
    }

    @Override public void loadComplete(int nbPages) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleBar.setTitleText(getIntent().getStringExtra("TITLE"));
        String fileName = getIntent().getStringExtra("FILE_NAME");
        // A null or empty FILE_NAME skips loading, leaving the PDF view empty.
        if (!TextUtils.isEmpty(fileName)) {
            loadPdf(fileName);
        }
    }
}
