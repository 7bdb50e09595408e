/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: a
 * working A-Z list. A RecyclerView shows the header sections, then the adapter's entities ordered by
 * the pinyin of getFieldIndexBy() (pinyin4j) under one title row per first letter ("#" for the
 * rest); a letter bar on the right scrolls to a letter, and with setOverlayStyle_Center() the
 * touched letter shows in the middle.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final IndexBar indexBar;
    private TextView overlay;

    private IndexableAdapter<?> adapter;
    private final List<SimpleHeaderAdapter<?>> headers = new ArrayList<>();
    /** Rows in order: a String is a title row, anything else an entity row. */
    private final List<Object> rows = new ArrayList<>();
    private final List<String> letters = new ArrayList<>();
    private final List<Integer> letterRows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setLayout(this);
        rebuild();
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> header) {
        headers.add(header);
        rebuild();
    }

    public void setOverlayStyle_Center() {
        if (overlay != null) {
            return;
        }
        overlay = new TextView(getContext());
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    /** Pinyin of the text, lower case without tones; other characters stay as they are. */
    static String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0].replaceAll("[^a-z]", ""));
            } else {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * Title rows in this stub scroll away with the list, while the library can keep the current
     * letter's title pinned at the top (its sticky header).
     */
    void rebuild() {
        rows.clear();
        letters.clear();
        letterRows.clear();
        for (SimpleHeaderAdapter<?> header : headers) {
            if (header.index != null && !header.index.isEmpty()) {
                letters.add(header.index);
                letterRows.add(rows.size());
            }
            if (header.indexTitle != null && !header.indexTitle.isEmpty()) {
                rows.add(header.indexTitle);
            }
            rows.addAll(header.datas);
        }
        if (adapter != null) {
            List<Entry> entries = new ArrayList<>();
            for (IndexableEntity entity : adapter.getDatas()) {
                String field = entity.getFieldIndexBy();
                String pinyin = toPinyin(field == null ? "" : field);
                entity.setFieldPinyinIndexBy(pinyin);
                entries.add(new Entry(entity, pinyin));
            }
            Collections.sort(entries, (a, b) -> a.letter.equals(b.letter)
                    ? a.pinyin.compareTo(b.pinyin)
                    : ("#".equals(a.letter) ? 1 : "#".equals(b.letter) ? -1 : a.letter.compareTo(b.letter)));
            String last = null;
            for (Entry entry : entries) {
                if (!entry.letter.equals(last)) {
                    last = entry.letter;
                    letters.add(last);
                    letterRows.add(rows.size());
                    rows.add(last);
                }
                rows.add(entry.entity);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        indexBar.invalidate();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static final class Entry {
        final IndexableEntity entity;
        final String pinyin;
        final String letter;

        Entry(IndexableEntity entity, String pinyin) {
            this.entity = entity;
            this.pinyin = pinyin;
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            this.letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row);
            }
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }

    /**
     * This stub draws the letters in a fixed grey at 11sp, while the library lets the index bar's
     * text colour and size be set through its indexBar attributes.
     */
    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                    getResources().getDisplayMetrics()));
        }

        private float letterHeight() {
            return letters.isEmpty() ? 0 : (float) getHeight() / letters.size();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = letterHeight();
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 3, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                return true;
            }
            int i = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / letterHeight())));
            layoutManager.scrollToPositionWithOffset(letterRows.get(i), 0);
            if (overlay != null) {
                overlay.setText(letters.get(i));
                overlay.setVisibility(VISIBLE);
            }
            return true;
        }
    }
}
