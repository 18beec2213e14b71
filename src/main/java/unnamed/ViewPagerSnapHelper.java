/*
 * Pager snap helper tied to a ViewPager2. It reports no snap view while the pager is
 * fake-dragging, and otherwise uses the PagerSnapHelper result.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends PagerSnapHelper {

    public final ViewPager2 pager;

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        super();
        this.pager = viewPager2;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return this.pager.isFakeDragging() ? null : super.findSnapView(layoutManager);
    }
}
