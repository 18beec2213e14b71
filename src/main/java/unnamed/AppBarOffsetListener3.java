/*
 * Reacts to app bar scrolling by switching the search header between folded and unfolded content
 * only when that state changes, and sets the header's fold flags at the fully expanded and fully
 * collapsed offsets.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener3 implements AppBarLayout.OnOffsetChangedListener {

    public final SearchHeaderView header;

    public boolean folded;

    public AppBarOffsetListener3(SearchHeaderView header) {
        this.header = header;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarLayout.getClass();

        // Any negative offset counts as folded, and the folded field stops repeated callbacks from
        // switching the content again.
        if (verticalOffset < 0 && !folded) {
            folded = true;
            header.showFoldContent();
        } else if (verticalOffset >= 0 && folded) {
            folded = false;
            header.showUnfoldContent();
        }

        if (verticalOffset == 0) {
            header.isFoldEnabled = true;
            header.isUnfoldable = false;
        } else if (verticalOffset == -header.getMeasuredHeight()) {
            header.isFoldEnabled = false;
            header.isUnfoldable = true;
        }
        header.appbarOffset = verticalOffset;
    }
}
