/*
 * Lays out update notes as a vertical stack of TextViews, one per line of text. Color, top margin
 * and size come from XML attributes read in the constructor. setText splits the string on newlines
 * and adds one styled TextView per line, and each line after the first is spaced down by the
 * margin.
 */
package com.dradenix.mjappupdate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.mjappupdate.R;
import com.dradenix.tool.DeviceTool;

public class AppUpdateContent extends LinearLayout {

	private int textColor;
	private float textMargin;
	private float textSize;
	private Context context;

	public AppUpdateContent(Context context) {
		this(context, null);
	}

	public AppUpdateContent(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AppUpdateContent(final Context context, AttributeSet attrs,
	                        int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.AppUpdateContent, defStyleAttr, 0);
		// An attribute unset in XML takes the default given here.
		textColor = a.getColor(R.styleable.AppUpdateContent_update_text_color, Color.parseColor("#666666"));
		textMargin = a.getDimension(R.styleable.AppUpdateContent_update_text_margin, 10);
		// The size attribute is read in pixels and converted through DeviceTool.pxToDp before it
		// reaches TextView.setTextSize, which treats the number as sp.
		textSize = DeviceTool.pxToDp(a.getDimension(R.styleable.AppUpdateContent_update_text_size, 11));
		a.recycle();
	}

	private TextView createTextView(int index, String text) {
		TextView textView = new TextView(context);
		// The first line gets no margin, so the stack starts flush with the top. Later lines get
		// the margin truncated to whole pixels, so 10.7 becomes 10.
		if (index != 0) {
			LayoutParams serviceCenterTextLayoutParams;
			serviceCenterTextLayoutParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			serviceCenterTextLayoutParams.setMargins(0, (int)textMargin, 0, 0);
			textView.setLayoutParams(serviceCenterTextLayoutParams);
		}
		textView.setTextColor(textColor);
		textView.setTextSize(textSize);
		textView.setText(text);
		return textView;
	}

	private String[] splitLines(String content) {
		if (!TextUtils.isEmpty(content)) {
			if (content.contains("\n"))
				return content.split("\n");
			else
				return new String[] { content };
		}
		return null;
	}

	public void setText(String content) {
		// Views are appended without removing earlier ones, so each call adds to what is already
		// shown.
		setOrientation(LinearLayout.VERTICAL);
		final String[] lines = splitLines(content);
		// Null or empty content gives null. Content of only newlines, such as "\n", splits to an
		// empty array because split drops trailing empty strings, so nothing is added.
		if (lines != null && lines.length > 0) {
			for (int i = 0; i < lines.length; i++) {
				addView(createTextView(i, lines[i]));
			}
			invalidate();
		}
	}

}
