/*
 * Supplies a float chosen by kind. For kinds 0 and 1, it reads the height offset of a top app
 * bar's scroll state from a TopAppBarModel or a PinnedTopAppBarModel. For any other kind, it reads
 * the distance fraction of a ScrollFractionState.
 */
package unnamed;

import androidx.compose.material3.TopAppBarState;

public final class ScrollOffsetProvider implements FloatSupplier2 {
    // Selects which kind of receiver the target is read as
    public final int kind;
    /**
     * Must be of the type that kind selects, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ScrollOffsetProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.FloatSupplier2
    public final float invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Fallback returned when the model has no scroll behavior or that behavior has no state.
        float f = 0.0f;
        switch (i) {
            case 0:
                AppBarScrollBehavior scrollBehavior = ((TopAppBarModel) obj).getScrollBehavior();
                if (scrollBehavior != null) {
                    TopAppBarState state = scrollBehavior.getState();
                    if (state != null) {
                        f = state.getHeightOffset();
                    }
                }
                return f;
            case 1:
                AppBarScrollBehavior scrollBehavior2 = ((PinnedTopAppBarModel) obj).getScrollBehavior();
                if (scrollBehavior2 != null) {
                    TopAppBarState state2 = scrollBehavior2.getState();
                    if (state2 != null) {
                        f = state2.getHeightOffset();
                    }
                }
                return f;
            // Any other kind, such as 2 or -1, reads the target as a ScrollFractionState.
            default:
                return ((ScrollFractionState) obj).getDistanceFraction();
        }
    }
}
