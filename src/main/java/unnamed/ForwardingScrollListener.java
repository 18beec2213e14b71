/*
 * Scroll listener that lets the superclass handle each list scroll, then passes scrolls and
 * position changes on to whichever listener the helper holds, feeding position changes to the
 * helper's scroll handler first.
 */
package unnamed;

import android.widget.AbsListView;

public final class ForwardingScrollListener extends ScrollPositionListener {
	public final ScrollAutoHideHelper listenerHolder;

	public ForwardingScrollListener(final ScrollAutoHideHelper listenerHolder) {
		super();
		this.listenerHolder = listenerHolder;
	}

	@Override
	public void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		// Read on every event, so a listener swapped into the helper takes effect at the next
		// scroll; null means nothing is forwarded.
		final ScrollPositionListener listener = listenerHolder.scrollListener;
		if (listener != null) {
			listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollPositionChanged(final int scrollY, final int diff) {
		listenerHolder.scrollHandler.onScroll(scrollY, diff);
		final ScrollPositionListener listener = listenerHolder.scrollListener;
		if (listener != null) {
			listener.onScrollPositionChanged(scrollY, diff);
		}
	}
}
