/*
 * Reports the layout metrics an ExtendedFloatingActionButton has in its extended form. Height is
 * the measured height. Width removes the button's current start and end padding and adds its
 * extended padding instead. Layout params are wrap_content both ways.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabSizeProvider implements ViewLayoutMetrics {

    public final ExtendedFloatingActionButton fab;

    public ExtendedFabSizeProvider(
        ExtendedFloatingActionButton fab
    ) {
        this.fab = fab;
    }

    @Override
    public int getWidth() {
        // Example: measured width 200, current padding 16 and 16, extended padding 20 and 24 gives
        // 200 - 16 - 16 + 20 + 24 = 212.
        ExtendedFloatingActionButton fab = this.fab;
        return (((fab.getMeasuredWidth() - fab.getPaddingStart())
            - fab.getPaddingEnd()) + fab.extendedPaddingStart)
            + fab.extendedPaddingEnd;
    }

    @Override
    public int getHeight() {
        return fab.getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int getPaddingStart() {
        return fab.extendedPaddingStart;
    }

    @Override
    public int getPaddingEnd() {
        return fab.extendedPaddingEnd;
    }

}
