/*
 * Shows a BaseAdapter's items as a horizontal row of fixed-width views inside one RelativeLayout.
 * It creates views only for the visible range plus three items on each side and places them by x
 * offset. Views are recycled through a bounded pool, and each view's id holds its item index.
 * Scrolling draws newly exposed items, and reaching the end asks an OnMoreListener for more data.
 * After a touch ends, the scroll position is polled to report when scrolling stops.
 */
package net.daum.android.tvpot.player.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import java.util.LinkedList;

import net.daum.android.tvpot.player.utils.UIUtils;

public class HorizontalAdapterScrollView extends HorizontalScrollView {

	private static final int START_INDEX_GAP = 3;
	private static final int LAST_INDEX_GAP = 3;
	private RelativeLayout contentView;
	private int itemWidth;
	private BaseAdapter adapter;
	private OnItemClickListener itemClickListener;
	/**
	 * These are the bounds of the range drawn at the last scroll change. onScrollChanged compares
	 * against them so it draws only newly exposed indexes.
	 */
	private int oldStartIndex;
	private int oldLastIndex;
	private OnMoreListener onMoreListener;
	/**
	 * Set when more data is requested and cleared only by MoreLoadManager.stop, so the request is
	 * not repeated on every scroll.
	 */
	private boolean isLoading;
	
	private MoreLoadManager loadManager;
	private int newCheck = 100;
	private Runnable scrollerTask;
	private int initialPosition;
	
	OnScrollStoppedListener onScrollStoppedListener;
	
	/**
	 * Once the pool holds this many views, new items try to reuse a pooled view instead of
	 * creating another.
	 */
	private static final int CONVERT_VIEW_SIZE = 15;
	private LinkedList<View> convertViewList = new LinkedList<View>();
	private SparseArray<View> positionMap = new SparseArray<View>();

	public HorizontalAdapterScrollView(Context context) {
		super(context);
		init();
	}

	public HorizontalAdapterScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HorizontalAdapterScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		contentView = new RelativeLayout(getContext());
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
		addView(contentView, lp);
		
		// At density 2.0 this is 356 px, the width used for item layout and for all index math.
		itemWidth = UIUtils.convertDipToPx(getContext(), 178);
		loadManager = new MoreLoadManager();
		
		// Polls the scroll position until it stops changing
		scrollerTask = new Runnable() {
			
			public void run() {
				
				int newPosition = getScrollX();
				// Equal positions across one interval mean scrolling has stopped. Otherwise the
				// new position is saved and the check is posted again.
				if (initialPosition - newPosition == 0) {

					if (onScrollStoppedListener != null) {

						onScrollStoppedListener.onScrollStopped();
					}
				} else {
					initialPosition = getScrollX();
					HorizontalAdapterScrollView.this.postDelayed(scrollerTask, newCheck);
				}
			}
		};
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		
		int startIndex = getStartIndex();
		int lastIndex = getLastIndex();
		
		// When the start moves left, only indexes from the new start up to the old one are drawn.
		// A move right just records the new start, and the last index is handled the same way.
		if (oldStartIndex != startIndex) {
			if (startIndex < oldStartIndex) {
				for (int i = startIndex; i < oldStartIndex; i++) {
					drawItem(i);
				}
			}
			oldStartIndex = startIndex;
		}
		
		if (oldLastIndex != lastIndex) {
			if (lastIndex > oldLastIndex) {
				for (int i = lastIndex; i > oldLastIndex; i--) {
					drawItem(i);
				}
			}
			oldLastIndex = lastIndex;
		}
	}

	private int getStartIndex() {
		// With itemWidth 356 and scrollX 1000: 1000 / 356 = 2, minus 3 gives -1, which is clamped
		// to 0.
		int index = getScrollX() / itemWidth - START_INDEX_GAP;
		if (index < 0) {
			index = 0;
		}
		return index;
	}
	
	private int getLastIndex() {
		if (adapter == null) {
			return 0;
		}
		
		// With start 0, width 720 and itemWidth 356: 0 + 2 + 1 + 3 = 6. With only 5 items it is
		// clamped to 4 and more data is requested.
		int lastIndex = getStartIndex() + getWidth() / itemWidth + 1 + LAST_INDEX_GAP;
		if (lastIndex >= adapter.getCount()) {
			lastIndex = adapter.getCount() - 1;
			if (onMoreListener != null && !isLoading) {
				isLoading = true;
				onMoreListener.more(loadManager);
			}
		}
		return lastIndex;
	}
	
	private void drawItem() {
		int startIndex = getStartIndex();
		int lastIndex = getLastIndex();

		for (int i = startIndex; i <= lastIndex; i++) {
			drawItem(i);
		}
	}
	
	/**
	 * Rebinds the view already at this index, or reuses a pooled view outside the drawn range, or
	 * creates and adds a new one.
	 */
	private void drawItem(final int index) {
		if (adapter != null && adapter.getCount() > 0) {
			View convertView = null;
			View existingView = positionMap != null ? positionMap.get(index) : null;
			boolean found = false;
			if (existingView != null) {
				// The index already has a view, so it is rebound in place
				convertView = adapter.getView(index, existingView, contentView);
			} else if (convertViewList.size() >= CONVERT_VIEW_SIZE) {
				// Reuse a pooled view that lies outside the visible range
				for (int i = 0; i < CONVERT_VIEW_SIZE; i++) {
					convertView = convertViewList.poll();
					int id = convertView.getId();
					if (id < oldStartIndex || id > oldLastIndex) {
						found = true;
						break;
					}
					convertViewList.add(convertView);
				}
				if (found) {
					repositionItem(index, convertView);
					convertView = adapter.getView(index, convertView, contentView);
					convertViewList.add(convertView);
				} else {
					// No pooled view was free, so a new one is created and the pool grows past
					// CONVERT_VIEW_SIZE.
					convertView = adapter.getView(index, null, contentView);
					convertViewList.offer(convertView);
					addItem(index, convertView);
				}
			} else {
				convertView = adapter.getView(index, null, contentView);
				convertViewList.offer(convertView);
				addItem(index, convertView);
			}
			// The listener is replaced on each draw so a reused view reports its current index.
			convertView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onItemClick(contentView, v, index, index);
				}
			});
		}
	}
	
	private void addItem(int position, View view) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
		contentView.addView(view, lp);
		setOffsetX(view, itemWidth * position);
		// The id doubles as the item index that the pool check in drawItem reads.
		view.setId(position);
		if (positionMap != null) {
			positionMap.put(position, view);
		}
	}
	
	private void repositionItem(int position, View convertView) {
		setOffsetX(convertView, itemWidth * position);
		if (positionMap != null) {
			View oldView = positionMap.get(position);
			// The map is updated only when no view is registered at the new index, and the old
			// index's entry is removed first.
			if (oldView == null) {
				positionMap.remove(convertView.getId());
				convertView.setId(position);
				positionMap.put(position, convertView);
			}
		}
	}

	@TargetApi(11)
	private void setOffsetX(View view, int offset) {
		// API 11 and later move the view with translationX, and older versions use a left margin
		// instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			view.setTranslationX(offset);
		} else {
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
			lp.setMargins(offset, 0, 0, 0);
			view.setLayoutParams(lp);
		}
	}

	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			startScrollerTask();
		}
		return super.onTouchEvent(ev);
	}

	public void startScrollerTask() {

		initialPosition = getScrollX();
		HorizontalAdapterScrollView.this.postDelayed(scrollerTask, newCheck);
	}

	public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {

		onScrollStoppedListener = listener;
	}

	public interface OnScrollStoppedListener {

		void onScrollStopped();
	}
	
	protected void onDetachedFromWindow() {

		onScrollStoppedListener = null;
		super.onDetachedFromWindow();
	}
	
	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		// Each adapter change reruns measure, which resizes the content and redraws the visible
		// range.
		this.adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				measure();
			}
		});
		measure();
	}
	
	public BaseAdapter getAdapter() {
		return adapter;
	}
	
	public void measure() {
		if (adapter != null) {
			// The content is as wide as all items together, e.g. 20 items at 356 px make it 7120
			// px wide, which sets the scroll range.
			int width = adapter.getCount() * itemWidth;
			ViewGroup.LayoutParams lp = contentView.getLayoutParams();
			lp.width = width;
			contentView.setLayoutParams(lp);
			contentView.requestLayout();
		}
		drawItem();
	}

	private void onItemClick(View parent, View view, int position, long id) {
		if (itemClickListener != null) {
			itemClickListener.onItemClick(parent, view, position, id);
		}
	}
	
	public static interface OnItemClickListener {
		void onItemClick(View parent, View view, int position, long id);
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		measure();
	}
	
	public static interface OnMoreListener {
		void more(MoreLoadManager loadManager);
	}
	
	public void setOnMoreListener(OnMoreListener onMoreListener) {
		this.onMoreListener = onMoreListener;
	}
	
	/**
	 * Handed to OnMoreListener.more. The listener must call stop once loading ends, or no further
	 * more requests are made.
	 */
	public class MoreLoadManager {
		public void stop() {
			HorizontalAdapterScrollView.this.isLoading = false;
		}
	}
}
