/*
 * Adds top space above the first item and bottom space below the last item of a RecyclerView. The
 * offsets of all other items stay as the caller passed them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import net.daum.android.cafe.util.UIUtil;

public class VerticalEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int paddingBottom;
    public final int paddingTop;

    public VerticalEdgeSpacingDecoration(int topPaddingDp, int bottomPaddingDp) {
        // The pixel values are computed once, here, from the dp arguments.
        this.paddingTop = UIUtil.dp2px(topPaddingDp);
        this.paddingBottom = UIUtil.dp2px(bottomPaddingDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = this.paddingTop;
            outRect.bottom = 0;
        }
        // With a single item, both conditions hold and this later branch wins, giving top 0 and
        // bottom paddingBottom.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = this.paddingBottom;
            outRect.top = 0;
        }
    }
}
