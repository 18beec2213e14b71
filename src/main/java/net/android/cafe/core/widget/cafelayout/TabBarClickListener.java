package net.android.cafe.core.widget.cafelayout;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

/**
 * The listener NewCafeLayout gives a non-basic tab bar: a click goes to the screen's listener set
 * with setOnClickTabBarButtonListener, read at click time so a later set takes effect.
 */
public class TabBarClickListener implements View.OnClickListener {
    private final NewCafeLayout layout;

    public TabBarClickListener(NewCafeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.tabBarButtonListener != null) {
            layout.tabBarButtonListener.onClick(v);
        }
    }
}
