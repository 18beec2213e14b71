package net.android.cafe.core.widget.cafelayout;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

/**
 * The listener NewCafeLayout gives its navigation bar: a click goes to the screen's listener set
 * with setOnClickNavigationBarButtonListener, read at click time so a later set takes effect.
 */
public class NavigationBarClickListener implements View.OnClickListener {
    private final NewCafeLayout layout;

    public NavigationBarClickListener(NewCafeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.navigationBarButtonListener != null) {
            layout.navigationBarButtonListener.onClick(v);
        }
    }
}
