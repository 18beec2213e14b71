/*
 * Implements the scroll-change callback with an empty body, ignoring every scroll event.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class EmptyScrollListener implements ScrollChangeListener {
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i7) {
    }
}
