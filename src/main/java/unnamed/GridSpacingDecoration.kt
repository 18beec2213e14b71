package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.util.UIUtil

/**
 * Even gaps between the cells of a two-column image grid (ImageGridArticleFragment): each cell gets
 * half a gap on its inner side and a full gap on its outer side; full-width rows (header, footer)
 * get none.
 */
class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = UIUtil.dp2px(6)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        if (params.spanSize == spanCount) return
        val column = params.spanIndex
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
