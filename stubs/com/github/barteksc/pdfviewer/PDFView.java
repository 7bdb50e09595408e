/*
 * Stand-in for PDFView of AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry
 * serves: a plain renderer. load() reads the document from the assets, follows the page tree's
 * /Kids to each page's uncompressed content stream and keeps the strings its text operators show
 * (literal strings as Latin-1, hex strings as UTF-16BE, the encoding of a UCS-2 CJK font), then
 * tells its listeners; onDraw writes the text of the pages from the default page on, one line
 * per text operator, the pages spacing dp apart. No scrolling, no images, no annotations.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+0\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+0\\s+R");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s+(\\d+)\\s+0\\s+R");
    private static final Pattern STREAM = Pattern.compile("stream\\r?\\n(.*?)endstream", Pattern.DOTALL);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<List<String>> pages = new ArrayList<>();
    private int currentPage;
    private int spacingPx;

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
        float lineHeight = paint.getFontSpacing();
        float y = getPaddingTop() + lineHeight;
        for (int i = currentPage; i < pages.size() && y < getHeight(); i++) {
            for (String line : pages.get(i)) {
                canvas.drawText(line, getPaddingLeft() + lineHeight, y, paint);
                y += lineHeight;
            }
            y += spacingPx;
        }
    }

    private void load(Configurator configurator) {
        currentPage = configurator.defaultPage;
        spacingPx = Math.round(configurator.spacing * getResources().getDisplayMetrics().density);
        pages.clear();
        try {
            pages.addAll(readPages(configurator.assetName));
        } catch (IOException | RuntimeException e) {
            if (configurator.onPageErrorListener != null) {
                configurator.onPageErrorListener.onPageError(currentPage, e);
            }
            invalidate();
            return;
        }
        if (currentPage >= pages.size()) {
            currentPage = Math.max(pages.size() - 1, 0);
        }
        invalidate();
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(pages.size());
        }
        if (configurator.onPageChangeListener != null) {
            configurator.onPageChangeListener.onPageChanged(currentPage, pages.size());
        }
    }

    private List<List<String>> readPages(String assetName) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = getContext().getAssets().open(assetName)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String pdf = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException(assetName + " is not a PDF document");
        }
        Map<String, String> objects = new HashMap<>();
        String pageTree = null;
        for (Matcher m = OBJECT.matcher(pdf); m.find(); ) {
            objects.put(m.group(1), m.group(2));
            if (PAGES.matcher(m.group(2)).find()) {
                pageTree = m.group(2);
            }
        }
        Matcher kids = KIDS.matcher(pageTree == null ? "" : pageTree);
        if (!kids.find()) {
            throw new IOException(assetName + " has no page tree");
        }
        List<List<String>> result = new ArrayList<>();
        for (Matcher kid = REF.matcher(kids.group(1)); kid.find(); ) {
            String page = objects.get(kid.group(1));
            Matcher contents = CONTENTS.matcher(page == null ? "" : page);
            String stream = contents.find() ? objects.get(contents.group(1)) : null;
            Matcher data = STREAM.matcher(stream == null ? "" : stream);
            result.add(data.find() ? showText(data.group(1)) : new ArrayList<String>());
        }
        return result;
    }

    /**
     * The strings shown by Tj, ' and " (one line each) and by TJ (its strings joined to one line).
     */
    private static List<String> showText(String content) {
        List<String> lines = new ArrayList<>();
        List<String> operands = new ArrayList<>();
        StringBuilder array = null;
        int i = 0;
        while (i < content.length()) {
            char c = content.charAt(i);
            if (c == '(') {
                StringBuilder s = new StringBuilder();
                int depth = 1;
                for (i++; i < content.length(); i++) {
                    char d = content.charAt(i);
                    if (d == '\\' && i + 1 < content.length()) {
                        char e = content.charAt(++i);
                        s.append(e == 'n' ? '\n' : e == 'r' ? '\r' : e == 't' ? '\t' : e);
                        continue;
                    }
                    if (d == '(') depth++;
                    if (d == ')' && --depth == 0) break;
                    s.append(d);
                }
                i++;
                if (array != null) array.append(s); else operands.add(s.toString());
            } else if (c == '<') {
                int end = content.indexOf('>', i);
                if (end < 0) break;
                String hex = content.substring(i + 1, end).replaceAll("\\s", "");
                byte[] b = new byte[hex.length() / 2];
                for (int k = 0; k < b.length; k++) {
                    b[k] = (byte) Integer.parseInt(hex.substring(2 * k, 2 * k + 2), 16);
                }
                String s = new String(b, StandardCharsets.UTF_16BE);
                if (array != null) array.append(s); else operands.add(s);
                i = end + 1;
            } else if (c == '[') {
                array = new StringBuilder();
                i++;
            } else if (c == ']') {
                if (array != null) operands.add(array.toString());
                array = null;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else {
                int start = i;
                while (i < content.length() && "()<>[]".indexOf(content.charAt(i)) < 0
                        && !Character.isWhitespace(content.charAt(i))) {
                    i++;
                }
                String op = content.substring(start, Math.max(i, start + 1));
                i = Math.max(i, start + 1);
                if (op.equals("Tj") || op.equals("TJ") || op.equals("'") || op.equals("\"")) {
                    if (!operands.isEmpty()) lines.add(operands.get(operands.size() - 1));
                }
                if (!op.matches("[-+.\\d/].*")) operands.clear();
            }
        }
        return lines;
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private int spacing;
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

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        /** Loads synchronously, then tells the listeners. */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
