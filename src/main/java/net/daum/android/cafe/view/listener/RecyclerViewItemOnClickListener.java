/*
 * Reports a click on a list item, with its view and position.
 */
package net.daum.android.cafe.view.listener;

import android.view.View;

public interface RecyclerViewItemOnClickListener {
	void onItemClick( View view, int position);
}
