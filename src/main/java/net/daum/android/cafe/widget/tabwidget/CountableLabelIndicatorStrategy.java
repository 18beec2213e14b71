/*
 * Builds a vertically stacked tab indicator: a count TextView above a label TextView inside an
 * equal-weight LinearLayout. The count view is tagged count and starts at 0, so
 * BaseTabWidget.setCount and getCount can find and parse it. The label carries android.R.id.text1,
 * so setTabTitle can rename it. Both texts use the tab_indicator_label color state list, so their
 * colors can follow the selected state that BaseTabWidget sets on the container.
 */
package net.daum.android.cafe.widget.tabwidget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.FontUtil;

public class CountableLabelIndicatorStrategy implements IndicatorStrategy {
	public static final int MAXTAB = 4;
	public static final int FIRST_TAB = 0;
	public static final int SECOND_TAB = 1;
	public static final int THIRD_TAB = 2;
	public static final int FOURTH_TAB = 3;

	private final Context context;
	private final CharSequence label;
	/**
	 * Stays 0 with the label-only constructor, so no view id is assigned.
	 */
	private int id;

	CountableLabelIndicatorStrategy(Context context, CharSequence label) {
		this.context = context;
		this.label = label;
	}

	CountableLabelIndicatorStrategy(Context context, String label, int id) {
		this.context = context;
		this.label = label;
		this.id = getGeneralId(id);
	}

	@Override
	public View createIndicatorView() {
		LinearLayout indicatorView = new LinearLayout(context);
		// A MATCH_PARENT width with weight 1 shares the width equally among the tabs inside the
		// horizontal BaseTabWidget.
		indicatorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		indicatorView.setOrientation(LinearLayout.VERTICAL);
		indicatorView.setBackgroundResource(R.drawable.item_pager_tab_background);
		indicatorView.setFocusable(true);
		indicatorView.setClickable(true);
		// An id of 0 or less leaves the view without an explicit id.
		if (id > 0) {
			indicatorView.setId(id);
		}

		TextView countView = new TextView(context);
		LinearLayout.LayoutParams countViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		countViewParam.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.tab_indicator_countable_label_top_margin);
		countView.setLayoutParams(countViewParam);
		countView.setGravity(Gravity.CENTER_HORIZONTAL);
		countView.setText("0");
		countView.setIncludeFontPadding(false);
		countView.setTextColor(context.getResources().getColorStateList(R.color.tab_indicator_label));
		countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
		countView.setTag("count");
		FontUtil.gothamM(countView);
		indicatorView.addView(countView);

		TextView labelView = new TextView(context);
		LinearLayout.LayoutParams labelPar = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		labelPar.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.tab_indicator_countable_label_middle_margin);
		labelPar.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.tab_indicator_countable_label_bottom_margin);
		labelView.setLayoutParams(labelPar);
		labelView.setGravity(Gravity.CENTER_HORIZONTAL);
		labelView.setText(label);
		labelView.setIncludeFontPadding(false);
		labelView.setTextColor(context.getResources().getColorStateList(R.color.tab_indicator_label));
		labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
		labelView.setId(android.R.id.text1);
		indicatorView.addView(labelView);

		return indicatorView;
	}

	/**
	 * Maps positions 0 to 3 to the fixed TabWidget tab resource ids and returns any other value
	 * unchanged, including 4 and negatives; e.g. 1 gives R.id.TabWidget_second_tab and 7 gives 7.
	 */
	private int getGeneralId(int id) {
		if(id > MAXTAB) {
			return id;
		}
		switch (id) {
			case FIRST_TAB:
				return R.id.TabWidget_first_tab;
			case SECOND_TAB:
				return R.id.TabWidget_second_tab;
			case THIRD_TAB:
				return R.id.TabWidget_third_tab;
			case FOURTH_TAB:
				return R.id.TabWidget_fourth_tab;
			default:
				return id;
		}
	}
}
