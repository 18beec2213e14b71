package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * A foldable header's offset listener (CafeLayout.addFoldableHeaderOffsetChangedListener): the layout keeps whether
 * the header is folded away (isCollapsed); the header callback runs while any part of the header shows, the footer
 * callback once it is folded.
 */
public final class FoldableHeaderOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    private final CafeLayout layout;
    private final Runnable headerOnOffsetChanged;
    private final Runnable footerOnOffsetChanged;

    public FoldableHeaderOffsetChangedListener(CafeLayout layout, Runnable headerOnOffsetChanged, Runnable footerOnOffsetChanged) {
        this.layout = layout;
        this.headerOnOffsetChanged = headerOnOffsetChanged;
        this.footerOnOffsetChanged = footerOnOffsetChanged;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        layout.collapsed = range > 0 && -verticalOffset >= range;
        if (layout.collapsed) {
            footerOnOffsetChanged.run();
        } else {
            headerOnOffsetChanged.run();
        }
    }
}
