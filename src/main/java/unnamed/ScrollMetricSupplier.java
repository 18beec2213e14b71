/*
 * On each invocation, reads one metric from the owner's scroll state, chosen by kind. Kind 0 gives
 * the current offset, 1 gives the maximum offset, and any other value gives the viewport minus the
 * content padding, as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollMetricSupplier implements Function0 {
    public final int kind;
    public final ScrollOwner owner;

    public ScrollMetricSupplier(ScrollOwner scrollOwner, int i) {
        this.kind = i;
        this.owner = scrollOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ScrollOwner scrollOwner = this.owner;
        switch (i) {
            case 0:
                return scrollOwner.scrollState.getScrollOffset();
            case 1:
                return scrollOwner.scrollState.getMaxScrollOffset();
            default:
                return (float) (scrollOwner.scrollState.getViewport() - scrollOwner.scrollState.getContentPadding());
        }
    }
}
