/*
 * Builds a single bold, centered 15sp TextView as a tab indicator; its height comes from
 * tab_indicator_label_height and its weight is 1, so the tabs share the width equally.
 */
package net.daum.android.cafe.widget.tabwidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public class LabelIndicatorStrategy implements IndicatorStrategy {

	private final Context context;
	private final CharSequence label;
	/**
	 * Left at 0 by the String-only constructor, and only a positive value becomes the view id;
	 * unlike the countable strategy, no position-to-resource mapping is done.
	 */
	private int id;

	LabelIndicatorStrategy(Context context, CharSequence label, int id) {
		this.context = context;
		this.label = label;
		this.id = id;
	}

	public LabelIndicatorStrategy(Context context, String label) {
		this.context = context;
		this.label = label;
	}

	@Override
	public View createIndicatorView() {

		TextView labelView = new TextView(context);
		labelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.tab_indicator_label_height), 1));
		labelView.setGravity(Gravity.CENTER);
		labelView.setText(label);
		labelView.setTextColor(context.getResources().getColorStateList(R.color.tab_indicator_label));
		labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		labelView.setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
		labelView.setFocusable(true);
		labelView.setClickable(true);
		if (id > 0) {
			labelView.setId(id);
		}

		return labelView;
	}

}
