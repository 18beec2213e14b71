/*
 * Draws a line after each item of a RecyclerView and reserves room for it, with per-position
 * control over which items get one. getItemOffsets adds space below an item (vertical) or to its
 * right (horizontal), equal to the chosen drawable's intrinsic size, and onDraw paints that
 * drawable into the space. Both read the same shared settings: the main divider, an optional
 * secondary divider for listed positions, a list of positions to skip and a cut-off position.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public Drawable secondaryDivider;

    public final Rect bounds = new Rect();

    public int orientation;

    /**
     * Adapter positions that get neither space nor a line.
     */
    public ArrayList ignorePositions = new ArrayList();
    public final Context context;

    /**
     * Positions drawn with secondaryDivider instead of divider; they fall back to divider while
     * secondaryDivider is null.
     */
    public ArrayList secondaryDividerPositions = new ArrayList();

    /**
     * -1 turns the cut-off off; otherwise positions at or beyond it get no divider in
     * getItemOffsets or in vertical onDraw, e.g. 5 leaves dividers on positions 0 to 4 only.
     */
    public int ignorePositionAfter = -1;

    public void addIgnorePosition(int position) {
        this.ignorePositions.add(Integer.valueOf(position));
    }

    public void addSecondaryDividerPosition(int position) {
        this.secondaryDividerPositions.add(Integer.valueOf(position));
    }

    public void clearIgnorePosition() {
        // Assigns a fresh list instead of clearing, so a list handed in through setIgnorePosition
        // is left unchanged.
        this.ignorePositions = new ArrayList();
    }

    public void setSecondaryDivider(int resId) {
        this.secondaryDivider = ContextCompat.getDrawable(this.context, resId);
    }

    public void setIgnorePositionAfter(int position) {
        this.ignorePositionAfter = position;
    }

    public void setOrientation(int orientation) {
        // Other values are logged and ignored, and the previous orientation stays.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            net.daum.android.cafe.log.Logger.w("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        } else {
            this.orientation = orientation;
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Drawable drawable;
        // A main divider must exist for any space to be reserved; ignored positions and those at
        // or past the cut-off fall through to the zero rect below.
        if (this.divider != null && !this.ignorePositions.contains(Integer.valueOf(recyclerView.getChildAdapterPosition(view)))) {
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            int after = this.ignorePositionAfter;
            if (after == -1 || after > childAdapterPosition) {
                // The secondary drawable is taken only when the position is listed and one is set,
                // else the main divider; its size decides the offset, so the two kinds of line may
                // differ in thickness.
                if (!this.secondaryDividerPositions.contains(Integer.valueOf(recyclerView.getChildAdapterPosition(view))) || (drawable = this.secondaryDivider) == null) {
                    drawable = this.divider;
                }
                if (this.orientation == VERTICAL) {
                    rect.set(0, 0, 0, drawable.getIntrinsicHeight());
                    return;
                } else {
                    rect.set(0, 0, drawable.getIntrinsicWidth(), 0);
                    return;
                }
            }
        }
        rect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int right;
        int left;
        int top;
        int bottom;
        if (recyclerView.getLayoutManager() != null && this.divider != null) {
            int index = 0;
            if (this.orientation == VERTICAL) {
                // save and restore bracket the clip so it does not leak into later drawing on the
                // same canvas.
                canvas.save();
                // With clipToPadding the line spans only the padded content width and is clipped
                // to the padded area; otherwise it spans the full width.
                if (recyclerView.getClipToPadding()) {
                    left = recyclerView.getPaddingLeft();
                    right = recyclerView.getWidth() - recyclerView.getPaddingRight();
                    canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
                } else {
                    right = recyclerView.getWidth();
                    left = 0;
                }
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                    if (!this.ignorePositions.contains(Integer.valueOf(childAdapterPosition))) {
                        int after = this.ignorePositionAfter;
                        if (after == -1 || after > childAdapterPosition) {
                            recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                            // The line's bottom edge sits on the item's decorated bottom, shifted
                            // by its rounded translationY so it follows animated items; e.g.
                            // bounds.bottom 200, translationY 10.4 and a 2px line give a line from
                            // 208 to 210.
                            int dividerBottom = Math.round(childAt.getTranslationY()) + this.bounds.bottom;
                            Drawable secondary;
                            if (this.secondaryDividerPositions.contains(Integer.valueOf(childAdapterPosition)) && (secondary = this.secondaryDivider) != null) {
                                int dividerTop = dividerBottom - secondary.getIntrinsicHeight();
                                this.secondaryDivider.setBounds(left, dividerTop, right, dividerBottom);
                                this.secondaryDivider.draw(canvas);
                            } else {
                                int dividerTop = dividerBottom - this.divider.getIntrinsicHeight();
                                this.divider.setBounds(left, dividerTop, right, dividerBottom);
                                this.divider.draw(canvas);
                            }
                        }
                    }
                }
                canvas.restore();
                return;
            }
            // Horizontal lists repeat the steps with axes swapped: the line's right edge sits on
            // the item's decorated right plus its rounded translationX, and its height is the
            // padded or full list height.
            canvas.save();
            if (recyclerView.getClipToPadding()) {
                top = recyclerView.getPaddingTop();
                bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
            } else {
                bottom = recyclerView.getHeight();
                top = 0;
            }
            int childCount2 = recyclerView.getChildCount();
            while (index < childCount2) {
                View childAt2 = recyclerView.getChildAt(index);
                int childAdapterPosition2 = recyclerView.getChildAdapterPosition(childAt2);
                if (!this.ignorePositions.contains(Integer.valueOf(childAdapterPosition2))) {
                    recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt2, this.bounds);
                    int dividerRight = Math.round(childAt2.getTranslationX()) + this.bounds.right;
                    int dividerLeft = dividerRight - this.divider.getIntrinsicWidth();
                    if (this.secondaryDividerPositions.contains(Integer.valueOf(childAdapterPosition2)) && this.secondaryDivider != null) {
                        this.secondaryDivider.setBounds(dividerLeft, top, dividerRight, bottom);
                        this.secondaryDivider.draw(canvas);
                    } else {
                        this.divider.setBounds(dividerLeft, top, dividerRight, bottom);
                        this.divider.draw(canvas);
                    }
                }
                index++;
            }
            canvas.restore();
        }
    }

    public DividerItemDecoration(Context context) {
        this.context = context;
        context.obtainStyledAttributes(ATTRS);
        // Starts with line_divider as the main divider and a vertical orientation; callers can
        // replace both afterwards.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider));
        setOrientation(VERTICAL);
    }

    public void setDrawable(Drawable drawable) {
        // A null drawable is logged and ignored, keeping the current divider.
        if (drawable != null) {
            this.divider = drawable;
        } else {
            net.daum.android.cafe.log.Logger.w("Drawable cannot be null.");
        }
    }

    public void setIgnorePosition(ArrayList arrayList) {
        // The caller's list itself is stored, not a copy, so later addIgnorePosition calls add to
        // it.
        this.ignorePositions = arrayList;
    }

    public void setSecondaryDividerPosition(ArrayList<Integer> arrayList) {
        this.secondaryDividerPositions = arrayList;
    }

    public static final int[] ATTRS = {android.R.attr.listDivider};
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
}
