/*
 * Wraps a navigation bar button click as a no-argument function. Invoking it passes the button
 * type and the clicked view to the bar's menu click listener and returns Unit. The listener is
 * read from the bar on each invoke rather than at construction, so a listener set later is still
 * reached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class NavigationButtonClickAction implements Function0 {
    /**
     * Chooses the switch branch in invoke.
     */
    public final int variant;
    public final NavigationBar navigationBar;
    public final NavigationButtonType navigationButtonType;
    public final View view;

    public NavigationButtonClickAction(NavigationBar navigationBar, NavigationButtonType navigationButtonType, View view, int variant) {
        this.variant = variant;
        this.navigationBar = navigationBar;
        this.navigationButtonType = navigationButtonType;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        NavigationButtonListener navigationButtonListener;
        int i = this.variant;
        View view = this.view;
        NavigationButtonType navigationButtonType = this.navigationButtonType;
        NavigationBar navigationBar = this.navigationBar;
        // Case 0 and the default case run identical steps, so every variant gives the same result.
        switch (i) {
            case 0:
                // A null listener means the click is ignored, and Unit is still returned.
                navigationButtonListener = navigationBar.getMenuClickListener();
                if (navigationButtonListener != null) {
                    navigationButtonListener.onClickButton(navigationButtonType, view);
                    break;
                }
                break;
            default:
                navigationButtonListener = navigationBar.getMenuClickListener();
                if (navigationButtonListener != null) {
                    navigationButtonListener.onClickButton(navigationButtonType, view);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
