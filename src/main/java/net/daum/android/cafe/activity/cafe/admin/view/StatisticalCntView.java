/*
 * Composite LinearLayout that inflates a title and count text pair into itself. Every constructor
 * runs initView, so setTitle and setText work right after construction.
 */
package net.daum.android.cafe.activity.cafe.admin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public class StatisticalCntView extends LinearLayout {

	public TextView titleView;
	public TextView countView;
	public StatisticalCntView( Context context, AttributeSet attrs , int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public StatisticalCntView( Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public StatisticalCntView(final Context context) {
		super(context);
		initView();
	}

	public final void initView() {
		// Passing this as root attaches the layout's views as children, so findViewById then finds
		// both text views.
		View.inflate(getContext(), R.layout.view_statistical_cnt, this);
		titleView = (TextView) findViewById(R.id.view_text_statistical_title);
		countView =  (TextView) findViewById(R.id.view_text_statistical_cnt);
	}

	public void setTitle(String text) {
		titleView.setText(text);
	}

	public void setText(String text) {
		countView.setText(text);
	}
}
