/*
 * Shows a list of stickers as swipeable pages of image buttons and reports the tapped sticker to a
 * listener. set() swaps in a fresh StickerAdapter, which splits the list into page-sized slices.
 * Each slice becomes a StickerPage that lays out its buttons in rows of a fixed width when
 * attached to a window. A tap goes from the button to its StickerPage, then to this pager's
 * onClick, then to the OnStickerItemSelectedListener.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.sticker.StickerItem;

public class StickerPager extends ViewPager implements View.OnClickListener {
	/**
	 * Starting values only; set() replaces both before any items are added.
	 */
	private int maxNumPerPage = 4;
	private int maxNumPerLine = 4;
	private StickerAdapter adapter;

	private OnStickerItemSelectedListener onStickerItemSelectedListener;

	public StickerPager(Context context) {
		super(context);
	}

	public StickerPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnStickerItemSelectedListener(OnStickerItemSelectedListener onStickerItemSelectedListener) {
		this.onStickerItemSelectedListener = onStickerItemSelectedListener;
	}

	/**
	 * reset() runs first so the old pages and items are gone. The new limits are stored before the
	 * adapter is filled and notified, so getCount and the page slices use them.
	 */
	public void set(List<StickerItem> items, int maxNumPerPage, int maxNumPerLine) {
		reset();
		this.maxNumPerPage = maxNumPerPage;
		this.maxNumPerLine = maxNumPerLine;
		adapter.set(items);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * The old adapter is emptied and notified before it is dropped, and a new adapter is attached
	 * with the pager moved back to page 0. With no items the new adapter reports zero pages, so it
	 * does not matter which limits are stored at this point.
	 */
	public void reset() {
		if (adapter != null) {
			adapter.clear();
			adapter.notifyDataSetChanged();
			adapter = null;
		}
		removeAllViews();
		adapter = new StickerAdapter(this);
		setAdapter(adapter);
		setCurrentItem(0);
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (onStickerItemSelectedListener != null && tag instanceof StickerItem) {
			onStickerItemSelectedListener.onStickerItemSelected((StickerItem) tag);
		}
	}

	/**
	 * Any IllegalArgumentException thrown by ViewPager's touch handling is swallowed, and the
	 * event is reported as not handled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		try {
			return super.onTouchEvent(evt);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev){
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}		
	}

	/**
	 * Holds the pager's full sticker list and hands each page a slice of it. The click listener it
	 * passes to every page is the pager itself.
	 */
	private class StickerAdapter extends PagerAdapter {
		private List<StickerItem> items = new ArrayList<StickerItem>();
		private OnClickListener onClickListener;

		private StickerAdapter(OnClickListener onClickListener) {
			this.onClickListener = onClickListener;
		}

		@Override
		public int getCount() {
			// The page count is derived from the item count and the current per-page limit. For
			// example, 11 items at 8 per page give 2 pages.
			return getPageNum(items.size(), maxNumPerPage);
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page receives its own copy of its slice.
			StickerPage page = new StickerPage(getContext(), getItems(position), onClickListener);
			// Pages are added to the pager directly rather than to the container argument, filling
			// the pager in both directions.
			StickerPager.this.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			return page;
		}

		/**
		 * Returns the items from position * maxNumPerPage up to the end of that page, clipped to
		 * the list size. For example, 11 items at 8 per page give page 1 the items 8, 9 and 10.
		 */
		private List<StickerItem> getItems(int position) {
			final int offset = position * maxNumPerPage;
			final int numOfItems = Math.min(offset + maxNumPerPage, items.size());
			List<StickerItem> subList = new ArrayList<StickerItem>();
			for (int i = offset; i < numOfItems; i++) {
				subList.add(items.get(i));
			}
			return subList;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page's view, which fires StickerPage.onDetachedFromWindow and clears its
			// rows.
			container.removeView((View) object);
		}

		public void set(List<StickerItem> items) {
			// Appends rather than replaces, so the list holds only the new items because reset()
			// has just created this adapter.
			this.items.addAll(items);
		}

		public void clear() {
			items.clear();
		}
	}
	
	/**
	 * One page of the pager. Its rows of buttons exist only while it is attached to a window.
	 */
	private class StickerPage extends LinearLayout implements OnClickListener {
		private List<StickerItem> items;
		private OnClickListener onClickListener;

		public StickerPage(Context context, List<StickerItem> items, OnClickListener onClickListener) {
			super(context);
			this.items = items;
			this.onClickListener = onClickListener;
			setOrientation(LinearLayout.VERTICAL);
		}
		
		@Override
		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
			// Rows are built on every attach, and uninitialize() clears them on detach, so a page
			// never shows two sets of rows.
			initialize();
		}

		private void initialize() {
			LinearLayout line = null;
			// Every page gets exactly maxNumPerPage cells. For example, a last page with 3 items
			// at 8 per page and 4 per line has 3 buttons, then 5 empty cells over two rows.
			for (int i = 0; i < maxNumPerPage; i++) {
				// A new row starts at every multiple of maxNumPerLine; for example 8 per page and 4
				// per line gives two rows of 4.
				if (line == null || i % maxNumPerLine == 0) {
					line = createContainer();
					addView(line);
				}
				if (i < items.size()) {
					line.addView(createButton(items.get(i)));
				} else {
					line.addView(createDummy());
				}
			}
		}

		private LinearLayout createContainer() {
			LinearLayout line = new LinearLayout(getContext());
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f);
			line.setLayoutParams(param);
			line.setOrientation(LinearLayout.HORIZONTAL);
			return line;
		}

		private ImageButton createButton(StickerItem item) {
			ImageButton button = new ImageButton(getContext());
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f);
			button.setLayoutParams(param);
			button.setScaleType(ImageView.ScaleType.FIT_CENTER);
			button.setBackgroundResource(0);
			button.setImageResource(item.getResource(getContext()));
			// The sticker is stored as the tag; StickerPager.onClick reads it back to find which
			// sticker was tapped.
			button.setTag(item);
			button.setOnClickListener(this);

			return button;
		}

		/**
		 * An empty, unclickable cell with the same weight as a button, so a short last page keeps
		 * the same cell size as a full one.
		 */
		private ImageButton createDummy() {
			ImageButton button = new ImageButton(getContext());
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f);
			button.setLayoutParams(param);
			button.setBackgroundResource(0);
			return button;
		}

		@Override
		public void onClick(View v) {
			// Passes the click on to the listener given by the adapter, which is the pager itself.
			onClickListener.onClick(v);
		}

		@Override
		protected void onDetachedFromWindow() {
			super.onDetachedFromWindow();
			uninitialize();
		}
		
		private void uninitialize() {
			// Drops the rows so that attaching the same page again rebuilds them in initialize().
			removeAllViews();
		}

	}

	
	public static interface OnStickerItemSelectedListener {
		public void onStickerItemSelected(StickerItem item);
	}
	
	/**
	 * Rounds the division up; maxNumPerPage must be positive. For example, 16 items at 8 per page
	 * give 2 + 0 = 2, 17 give 2 + 1 = 3, and 0 give 0.
	 */
	public static int getPageNum(int size, int maxNumPerPage) {
		return size / maxNumPerPage + ((size % maxNumPerPage) > 0 ? 1 : 0);
	}
}
