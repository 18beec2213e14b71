/*
 * Final state holder that passes a wrapped node and a selection state straight to its base class.
 */
package unnamed;

public final class ScreenStateHolder extends BaseScreenStateHolder implements ScreenStateSource {
    public static final int $stable = 8;

    public ScreenStateHolder(WrappedNode node, SelectionState selectionState) {
        super(node, selectionState);
    }
}
