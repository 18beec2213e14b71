/*
 * Draws a line drawable under the RecyclerView items that a caller-supplied predicate selects. The
 * predicate receives the adapter position and the view holder and must return a Boolean.
 * getItemOffsets reserves the drawable's height below each selected item, and onDraw paints the
 * drawable into that gap, so both depend on the predicate answering the same way. If the drawable
 * fails to load, the height is 0 and nothing is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.R;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class LineDividerDecoration extends DividerItemDecoration {
    public static final int $stable = 8;

    public final Drawable divider;
    public final int dividerHeight;

    public final Function2 dividerPredicate;

    public LineDividerDecoration(Context context, Function2 dividerPredicate) {
        // Orientation 1 is DividerItemDecoration.VERTICAL, the orientation for lists whose
        // dividers sit between rows.
        super(context, 1);
        this.dividerPredicate = dividerPredicate;
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.line_divider);
        this.divider = drawable;
        // A missing drawable gives a height of 0, so no space is reserved below any item.
        this.dividerHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        // A negative position, such as RecyclerView.NO_POSITION for a view without an adapter
        // position, gets no offset, and the predicate is not called.
        if (childAdapterPosition >= 0) {
            Function2 predicate = this.dividerPredicate;
            i = ((Boolean) predicate.invoke(Integer.valueOf(childAdapterPosition), childViewHolder)).booleanValue() ? this.dividerHeight : 0;
        } else {
            i = 0;
        }
        // Only the bottom inset is set; the other sides of outRect keep whatever values they
        // already had.
        outRect.bottom = i;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the parent's width minus its left and right padding.
        int paddingLeft = parent.getPaddingLeft();
        int width = parent.getWidth() - parent.getPaddingRight();
        Iterator<View> it = ViewGroupKt.getChildren(parent).iterator();
        while (it.hasNext()) {
            View next = it.next();
            int childAdapterPosition = parent.getChildAdapterPosition(next);
            RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(next);
            if (childAdapterPosition >= 0) {
                Function2 predicate = this.dividerPredicate;
                if (((Boolean) predicate.invoke(Integer.valueOf(childAdapterPosition), childViewHolder)).booleanValue()) {
                    // The drawable runs from the child's bottom edge down by dividerHeight,
                    // filling the gap getItemOffsets reserved. With a bottom of 200 and a height
                    // of 2, the bounds are 200 to 202.
                    int bottom = next.getBottom();
                    int i = this.dividerHeight + bottom;
                    Drawable drawable = this.divider;
                    if (drawable != null) {
                        drawable.setBounds(paddingLeft, bottom, width, i);
                    }
                    Drawable drawable2 = this.divider;
                    if (drawable2 != null) {
                        drawable2.draw(c);
                    }
                }
            }
        }
    }
}
