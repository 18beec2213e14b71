/*
 * Supplies one of two preset booleans, chosen by how far the sheet in the given HomeState has
 * collapsed.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
public final class CollapsedFractionSelector implements Function0 {
    public final boolean ifBelowThreshold;
    public final boolean ifPastThreshold;
    public final HomeState sheetState;

    public CollapsedFractionSelector(HomeState homeState, boolean ifPastThreshold, boolean ifBelowThreshold) {
        this.sheetState = homeState;
        this.ifPastThreshold = ifPastThreshold;
        this.ifBelowThreshold = ifBelowThreshold;
    }

    @Override // Function0
    public final Object invoke() {
        // Only a fraction strictly above 0.15 gives ifPastThreshold, so 0.2 does, while 0.15
        // itself or 0.1 gives ifBelowThreshold.
        return this.sheetState.state.getCollapsedFraction() > ((float) 0.15d) ? Boolean.valueOf(this.ifPastThreshold) : Boolean.valueOf(this.ifBelowThreshold);
    }
}
