/*
 * Sets top space on the first item and bottom space on the last, leaving every other item's
 * offsets untouched.
 */
package net.daum.android.cafe.widget.recycler.ItemDecoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import net.daum.android.cafe.util.UIUtil;

public class TopBottomSpacesItemDecoration extends RecyclerView.ItemDecoration {

	private int top;
	private int bottom;

	public TopBottomSpacesItemDecoration(int top, int bottom) {
		this.top = UIUtil.dp2px(top);
		this.bottom = UIUtil.dp2px(bottom);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.top = top;
			outRect.bottom = 0;
		}
		// This check runs after the first-item branch, so a single-item list ends with only the
		// bottom space and a top of 0.
		if (parent.getChildAdapterPosition(view) == state.getItemCount()-1) {
			outRect.bottom = bottom;
			outRect.top = 0;
		}
	}

}
