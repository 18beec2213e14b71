/*
 * Returns a ViewPager2's first child cast to RecyclerView. The cast fails with ClassCastException
 * if that child is any other view type.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewGroupKt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerUtils {
    public static final RecyclerView getRecyclerView(ViewPager2 viewPager2) {
        View childAt = ViewGroupKt.get(viewPager2, 0);
        return (RecyclerView) childAt;
    }
}
