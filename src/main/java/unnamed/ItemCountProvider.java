/*
 * Zero-argument function that reads a count from the flow column delegate. Kind 0 gives the item
 * count and any other kind gives the shown count.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemCountProvider implements Function0 {
    public final int kind;
    public final FlowColumnScopeAdapter state;

    public ItemCountProvider(FlowColumnScopeAdapter flowColumnScopeInstance, int kind) {
        this.kind = kind;
        this.state = flowColumnScopeInstance;
    }

    @Override
    public final Object invoke() {
        int count;
        switch (this.kind) {
            case 0:
                count = state.delegate.getItemCount$foundation_layout();
                break;
            default:
                count = state.delegate.getItemShown$foundation_layout();
                break;
        }
        // The int is boxed to Integer because invoke returns Object.
        return count;
    }
}
