/*
 * A horizontal row of dot views showing the current page of a pager. Dot width, height and gap
 * come from layout attributes, defaulting to 8 dp each, and are turned into pixels once at
 * construction. setMaxPage rebuilds the dots, and setCurrentPage marks one as selected, leaving
 * its drawable's selected state to change how it looks.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;

public class DotPagingNaviView extends LinearLayout {
	
	private static final int DEFAULT_DOT_WITDH = 8;
	private static final int DEFAULT_DOT_HEIGHT = 8;
	private static final int DEFAULT_DOT_GAP = 8;
	
	private int dotDrawableId = R.drawable.dot_paging_navi_item;
	
	private int maxPage;
	private int currentPage;
	private int dotWidth;
	private int dotHeight;
	private int dotGap;
	
	public DotPagingNaviView(Context context) {
		this(context, null);
	}
	
	public DotPagingNaviView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
		int width = DEFAULT_DOT_WITDH;
		int height = DEFAULT_DOT_HEIGHT;
		int gap = DEFAULT_DOT_GAP;
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DotPagingNaviView);
			// Attributes are read by index from the DotPagingNaviView styleable, and each falls
			// back to its default when absent.
			dotDrawableId = a.getResourceId(0, dotDrawableId);
			width = a.getInt(3, DEFAULT_DOT_WITDH);
			height = a.getInt(2, DEFAULT_DOT_HEIGHT);
			gap = a.getInt(1, DEFAULT_DOT_GAP);
			a.recycle();
		}
		dotWidth = dip2px(width);
		dotHeight = dip2px(height);
		dotGap = dip2px(gap);
	}
	
	public int getMaxPage() {
		return maxPage;
	}
	
	public void setMaxPage(int size) {
		maxPage = size;
		// Every dot is replaced. The new dots start unselected and currentPage is not reset, so
		// setCurrentPage must be called again afterwards.
		removeAllViews();
		for (int i = 0; i < size; i++) {
			View view = createItem();
			addView(view);
		}
	}
	
	public int getCurrentPage() {
		return currentPage;
	}
	
	public void setCurrentPage(int position) {
		// Positions at or past the dot count are ignored; a negative position is stored and leaves
		// no dot selected.
		if (getChildCount() > position) {
			currentPage = position;
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).setSelected(i == position);
			}
		}
	}
	
	private View createItem() {
		View view = new ImageView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotHeight);
		// The gap is split across both sides, so 16 px gives 8 px each and neighbors sit 16 px
		// apart. An odd gap such as 15 gives 7 + 7, losing a pixel to integer division.
		params.leftMargin = dotGap / 2;
		params.rightMargin = dotGap / 2;
		view.setLayoutParams(params);
		view.setBackgroundResource(dotDrawableId);
		return view;
	}

	private int dip2px(int dip) {
		// Scaled by screen density: 8 dp at density 2.0 is 16 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }
}
