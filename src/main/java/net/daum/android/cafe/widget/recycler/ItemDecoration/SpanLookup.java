/*
 * Reports the span count, and the span size and index for an int type.
 */
package net.daum.android.cafe.widget.recycler.ItemDecoration;

public interface SpanLookup {
	int getSpanSize(int type);
	int getSpanCount();
	int getSpanIndex(int type);
}
