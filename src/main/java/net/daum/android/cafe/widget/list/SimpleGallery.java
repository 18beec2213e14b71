/*
 * Horizontal strip that places every adapter view in a single row inside a scroll view, reusing
 * only the child already sitting at each index. Setting an adapter redraws the strip at once and
 * again on each data-set change. drawList reconciles children by index, swapping in only the views
 * the adapter returns new, then trims the surplus children.
 */
package net.daum.android.cafe.widget.list;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import net.daum.android.cafe.util.UIUtil;

public class SimpleGallery extends HorizontalScrollView {

	/**
	 * Starts in dp; init converts it, so the stored value is in pixels and serves as each cell's
	 * right margin.
	 */
	private int cellSpacing = 4;
	LinearLayout container;
	ListAdapter adapter;

	public SimpleGallery(Context context) {
		super(context);
		init();
	}

	public SimpleGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SimpleGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setCellSpacing(cellSpacing);
		container = new LinearLayout(getContext());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		container.setGravity(Gravity.CENTER_VERTICAL);
		container.setPadding(0, 0, 0, 0);

		addView(container, lp);

	}

	public void setCellSpacing(int cellSpacing) {
		this.cellSpacing = UIUtil.convertDipToPx(getContext(), cellSpacing);
	}

	public void setAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		this.adapter.registerDataSetObserver(new DataSetObserver() {

			@Override
			public void onChanged() {
				drawList();
			}

			@Override
			public void onInvalidated() {
				drawList();
			}
		});
		drawList();

	}

	public void scrollToRight() {
		if (container != null) {
			// Posting defers the scroll past the current call, so pending layout can update
			// container's width first.
			this.post(new Runnable() {

				@Override
				public void run() {
					smoothScrollTo(container.getWidth(), 0);
				}
			});
		}
	}

	private void drawList() {
		int oldViewCount = container.getChildCount();
		int count = adapter.getCount();

		for (int i = 0; i < count; i++) {
			View old = null;
			if (i < oldViewCount) {
				old = container.getChildAt(i);
			}

			// The returned view is added when there was no old one. If getView returns a
			// different view than old, it replaces old at the same index.
			View item = adapter.getView(i, old, container);
			if (item != old) {
				if (old != null) {
					container.removeViewAt(i);
				}
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				lp.rightMargin = cellSpacing;
				container.addView(item, i, lp);
			}
		}

		// E.g. 5 old children and 3 items: the views at indices 3 and 4 are removed.
		if (oldViewCount > count) {
			container.removeViews(count, oldViewCount - count);
		}
	}
}
