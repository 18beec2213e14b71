package net.android.cafe.core.widget.cafelayout;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The navigation bar view that NavigationBarBuilder builds: a RelativeLayout whose bottom edge
 * holds a one-pixel border line; NewCafeLayout.getBottomBorder returns that line.
 */
public class BorderedNavigationBar extends RelativeLayout {
    private final View border;

    public BorderedNavigationBar(Context context) {
        super(context);
        border = new View(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        params.addRule(ALIGN_PARENT_BOTTOM);
        border.setLayoutParams(params);
        border.setBackgroundColor(0x1A000000);
        border.setVisibility(GONE);
        addView(border);
    }

    public View getBorder() {
        return border;
    }
}
