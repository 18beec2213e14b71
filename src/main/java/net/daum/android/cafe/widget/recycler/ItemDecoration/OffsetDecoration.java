/*
 * Adds fixed spacing around every RecyclerView item, plus an extra start gap before one chosen
 * item and an extra end gap after the last item. The builder-style setters store values that
 * getItemOffsets reads on each layout pass. getItemOffsets fills the base offsets first, then adds
 * the start or end extra along the axis given by the layout manager's orientation. Every distance
 * goes through UIUtil.dp2px once, when it is set.
 */
package net.daum.android.cafe.widget.recycler.ItemDecoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import net.daum.android.cafe.util.UIUtil;

public class OffsetDecoration extends RecyclerView.ItemDecoration {

	private int startOffset = 0;
	private int endOffset = 0;
	/**
	 * When true, the item at firstItemPosition gets no offsets from this decoration at all, not
	 * even the base ones.
	 */
	private boolean ignoreHeader = false;
	/**
	 * Adapter position that receives startOffset; it stays 0 unless set through the two-argument
	 * setStartOffset.
	 */
	private int firstItemPosition = 0;
	private final int offsetTop;
	private final int offsetBottom;
	private final int offsetLeft;
	private final int offsetRight;

	public OffsetDecoration(float offsetTop, float offsetBottom, float offsetLeft, float offsetRight) {
		this.offsetTop = UIUtil.dp2px(offsetTop);
		this.offsetBottom = UIUtil.dp2px(offsetBottom);
		this.offsetLeft = UIUtil.dp2px(offsetLeft);
		this.offsetRight = UIUtil.dp2px(offsetRight);
	}

	public OffsetDecoration(float verticalOffset, float horizontalOffset) {
		this(verticalOffset, verticalOffset, horizontalOffset, horizontalOffset);
	}

	public OffsetDecoration setStartOffset(float offset) {
		startOffset = UIUtil.dp2px(offset);
		return this;
	}

	public OffsetDecoration setStartOffset(int firstItemPosition, float offset) {
		this.firstItemPosition = firstItemPosition;
		startOffset = UIUtil.dp2px(offset);
		return this;
	}

	public OffsetDecoration setIgnoreMarginHeader() {
		ignoreHeader = true;
		return this;
	}

	public OffsetDecoration setEndOffset(float offset) {
		endOffset = UIUtil.dp2px(offset);
		return this;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		// Returning here leaves outRect as it was passed in, so the header item gets neither the
		// base spacing nor startOffset.
		if (ignoreHeader && isFirstItem(parent, view))
			return;

		outRect.top = offsetTop;
		outRect.bottom = offsetBottom;
		outRect.left = offsetLeft;
		outRect.right = offsetRight;

		// Header and footer extras are added on top of the base offsets, and a one-item list hits
		// both; e.g. a vertical base of 8dp with start 16dp and end 4dp gives top 24dp and bottom
		// 12dp before conversion.
		if (isFirstItem(parent, view))
			setHeaderOffset(outRect, parent);

		if (isLastItem(parent, view))
			setFooterOffset(outRect, parent);

	}

	private boolean isLastItem(RecyclerView parent, View view) {
		int childAdapterPosition = parent.getChildAdapterPosition(view);
		return childAdapterPosition == parent.getAdapter().getItemCount() - 1;
	}

	private boolean isFirstItem(RecyclerView parent, View view) {
		int childAdapterPosition = parent.getChildAdapterPosition(view);
		return childAdapterPosition == getFirstItemPosition();
	}

	private void setHeaderOffset(Rect outRect, RecyclerView parent) {
		if (getOrientation(parent) == OrientationHelper.VERTICAL) {
			outRect.top += startOffset;
		} else {
			outRect.left += startOffset;
		}
	}

	private void setFooterOffset(Rect outRect, RecyclerView parent) {

		if (getOrientation(parent) == OrientationHelper.VERTICAL) {
			outRect.bottom += endOffset;
		} else {
			outRect.right += endOffset;
		}
	}

	private int getOrientation(RecyclerView parent) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		// GridLayoutManager extends LinearLayoutManager, so grids take this branch; any other
		// layout manager is treated as vertical.
		if (layoutManager instanceof LinearLayoutManager) {
			return ((LinearLayoutManager)parent.getLayoutManager()).getOrientation();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			return ((StaggeredGridLayoutManager)parent.getLayoutManager()).getOrientation();
		} else {
			return OrientationHelper.VERTICAL;
		}
	}

	public int getFirstItemPosition() {
		return firstItemPosition;
	}
}
