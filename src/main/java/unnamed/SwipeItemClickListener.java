/*
 * Turns a click on a closed swipe layout into an item click on its parent AdapterView. Clicks on
 * an open layout, or one outside an AdapterView, are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeItemClickListener implements View.OnClickListener {
    public final SwipeLayout layout;

    public SwipeItemClickListener(SwipeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.getOpenStatus() == SwipeLayout.Status.Close) {
            ViewParent p = layout.getParent();
            if (p instanceof AdapterView) {
                AdapterView adapterView = (AdapterView) p;
                int position = adapterView.getPositionForView(layout);
                if (position != AdapterView.INVALID_POSITION) {
                    // getChildAt needs a child index, not an adapter position; for example,
                    // position 12 with first visible position 10 uses child 2.
                    adapterView.performItemClick(adapterView.getChildAt(position - adapterView.getFirstVisiblePosition()), position, adapterView.getAdapter().getItemId(position));
                }
            }
        }
    }
}
