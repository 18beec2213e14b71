/*
 * Draws a divider after each visible RecyclerView item, below it in VERTICAL mode or to its right
 * in HORIZONTAL mode. getItemOffsets reserves that strip, so the divider never overlaps content.
 * Positions in the ignore list get neither space nor divider. Positions in the secondary list are
 * painted with the secondary drawable when one is set, but are still sized by the primary divider.
 * The constructor loads R.drawable.line_divider as the primary drawable and starts in VERTICAL
 * mode; list and setter changes show on the next layout or draw.
 */
package net.daum.android.cafe.widget.recycler.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.daum.android.cafe.R;

//구분선 두겹으로 표시가 필요할 때 쓰는 데코레이션
public class TwoToneDividerItemDecoration extends RecyclerView.ItemDecoration {
	public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
	public static final int VERTICAL = LinearLayout.VERTICAL;
	private static final int[] ATTRS = new int[]{
		android.R.attr.listDivider};
	/**
	 * Adapter positions skipped by both getItemOffsets and drawing; setIgnorePosition stores the
	 * caller's list itself, so later addIgnorePosition calls add to that list.
	 */
	private ArrayList<Integer> ignorePositionList;
	/**
	 * Adapter positions drawn with secondaryDivider; if no secondary drawable has been set, they
	 * fall back to mDivider.
	 */
	private ArrayList<Integer> secondaryPositionList;
	private Drawable secondaryDivider;
	private Drawable mDivider;
	private int mOrientation;
	/**
	 * Scratch rect reused for each child's decorated bounds, so drawing allocates nothing per
	 * child per frame.
	 */
	private final Rect mBounds;
	private final Context context;

	public TwoToneDividerItemDecoration(Context context) {
		ignorePositionList = new ArrayList<>();
		secondaryPositionList = new ArrayList<>();
		mBounds = new Rect();
		this.context = context;
		context.obtainStyledAttributes(ATTRS);
		Drawable drawable = ContextCompat.getDrawable(context, R.drawable.line_divider);
		this.setDrawable(drawable);
		// Dividers are drawn below each item.
		this.setOrientation(VERTICAL);
	}

	public void setOrientation(int orientation) {
		if(orientation != HORIZONTAL && orientation != VERTICAL) {
			throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
		} else {
			this.mOrientation = orientation;
		}
	}

	public void setDrawable(@NonNull Drawable drawable) {
		if(drawable == null) {
			throw new IllegalArgumentException("Drawable cannot be null.");
		} else {
			this.mDivider = drawable;
		}
	}

	public void setSecondaryDivider(@DrawableRes int resId) {
		this.secondaryDivider = ContextCompat.getDrawable(context, resId);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if(parent.getLayoutManager() != null && this.mDivider != null) {
			if(this.mOrientation == VERTICAL) {
				this.drawVertical(c, parent);
			} else {
				this.drawHorizontal(c, parent);
			}
		}
	}

	private void drawVertical(Canvas canvas, RecyclerView parent) {
		canvas.save();
		int left;
		int right;
		// With clipToPadding, the divider spans only the padded content width and the canvas is
		// clipped, so dividers of partly scrolled items stay off the padding; otherwise the
		// divider spans the full width.
		if(parent.getClipToPadding()) {
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
		} else {
			left = 0;
			right = parent.getWidth();
		}

		int childCount = parent.getChildCount();

		for(int i = 0; i < childCount; ++i) {
			View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			if (!ignorePositionList.contains(position)) {
				parent.getDecoratedBoundsWithMargins(child, this.mBounds);
				// The decorated bounds already include the bottom offset from getItemOffsets, so
				// the divider fills exactly that strip; e.g. a child ending at 200 with a 2px
				// divider has bounds bottom 202 and gets a divider from 200 to 202. Adding
				// translationY keeps the divider attached to items that move during animations.
				int bottom = this.mBounds.bottom + Math.round(child.getTranslationY());
				int top = bottom - this.mDivider.getIntrinsicHeight();
				if (secondaryPositionList.contains(position) && secondaryDivider != null) {
					secondaryDivider.setBounds(left, top, right, bottom);
					secondaryDivider.draw(canvas);
				} else {
					this.mDivider.setBounds(left, top, right, bottom);
					this.mDivider.draw(canvas);
				}
			}
		}

		canvas.restore();
	}

	private void drawHorizontal(Canvas canvas, RecyclerView parent) {
		canvas.save();
		int top;
		int bottom;
		if(parent.getClipToPadding()) {
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
		} else {
			top = 0;
			bottom = parent.getHeight();
		}

		int childCount = parent.getChildCount();

		for(int i = 0; i < childCount; ++i) {
			View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			if (!ignorePositionList.contains(position)) {
				parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.mBounds);
				int right = this.mBounds.right + Math.round(child.getTranslationX());
				// The width comes from the primary divider even when the secondary one is drawn,
				// which matches the space getItemOffsets reserved.
				int left = right - this.mDivider.getIntrinsicWidth();
				if (secondaryPositionList.contains(position) && secondaryDivider != null) {
					secondaryDivider.setBounds(left, top, right, bottom);
					secondaryDivider.draw(canvas);
				} else {
					this.mDivider.setBounds(left, top, right, bottom);
					this.mDivider.draw(canvas);
				}
			}
		}

		canvas.restore();
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if(this.mDivider != null && !ignorePositionList.contains(parent.getChildAdapterPosition(view))) {
			if(this.mOrientation == VERTICAL) {
				outRect.set(0, 0, 0, this.mDivider.getIntrinsicHeight());
			} else {
				outRect.set(0, 0, this.mDivider.getIntrinsicWidth(), 0);
			}
		} else {
			// Ignored positions get an explicit zero inset, so no gap is left where no divider is
			// drawn.
			outRect.set(0, 0, 0, 0);
		}

	}

	public void clearIgnorePosition() {
		ignorePositionList = new ArrayList<>();
	}

	public void setIgnorePosition(ArrayList ignorePositionList) {
		this.ignorePositionList = ignorePositionList;
	}

	public void addIgnorePosition(int childAdapterPosition) {
		this.ignorePositionList.add(childAdapterPosition);
	}

	public void addSecondaryDividerPosition(int pos) {
		this.secondaryPositionList.add(pos);
	}
}
