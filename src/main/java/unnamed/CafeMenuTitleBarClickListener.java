/*
 * Forwards a view click to the title bar's current close callback, or does nothing when none is
 * set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuTitleBar;

public final class CafeMenuTitleBarClickListener implements View.OnClickListener {
    public final CafeMenuTitleBar titleBar;

    public CafeMenuTitleBarClickListener(CafeMenuTitleBar bar) {
        this.titleBar = bar;
    }

    @Override
    public final void onClick(View view) {
        // Fetched on each click, so a callback assigned after this listener was attached still
        // applies.
        Function0 onClickClose = titleBar.getOnClickClose();
        if (onClickClose != null) {
            onClickClose.invoke();
        }
    }
}
