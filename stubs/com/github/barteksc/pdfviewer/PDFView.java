/*
 * Stand-in for PDFView of AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry
 * serves: a renderer, so a plain stand-in. load() reads the document from the assets and counts
 * its pages, then tells its listeners; onDraw writes the document's name and page count.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "";
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(label + " (" + pageCount + ")", getPaddingLeft(), getPaddingTop() + paint.getFontSpacing(), paint);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        /** Accepted; the stand-in draws no annotations. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /** Accepted; the stand-in does not scroll. */
        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /** Accepted; the stand-in draws no pages. */
        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        /** Reads the document synchronously, then tells the listeners. */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                // The library asks its PDF engine for the page count. This stub instead counts
                // "/Type /Page" matches in the raw bytes, read as ISO-8859-1 so every byte maps to
                // one char. The \b keeps "/Type /Pages" from matching. Page objects packed in
                // compressed object streams are not matched, so such a file reports fewer pages,
                // possibly 0.
                Matcher matcher = PAGE.matcher(new String(readAll(in), StandardCharsets.ISO_8859_1));
                int count = 0;
                while (matcher.find()) {
                    count++;
                }
                pageCount = count;
                label = assetName;
                invalidate();
                if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
                if (onPageChangeListener != null) onPageChangeListener.onPageChanged(defaultPage, pageCount);
            } catch (IOException e) {
                if (onPageErrorListener != null) onPageErrorListener.onPageError(defaultPage, e);
            }
        }
    }
}
