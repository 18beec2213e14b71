/*
 * Function0 that reads one property of the holder's selection manager, chosen by a fixed index: 0
 * gives layout coordinates, 1 the text layout result, 2 the pinnable container. Any other index
 * falls back to layout coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectionStateProvider implements Function0 {
    public final int index;
    public final SelectionStateHolder state;

    public SelectionStateProvider(SelectionStateHolder selectionStateHolder, int i) {
        this.index = i;
        this.state = selectionStateHolder;
    }

    @Override
    public final Object invoke() {
        // The getter runs on every invoke, so the result reflects the manager's current state, not
        // its state at construction.
        int i = this.index;
        SelectionStateHolder selectionStateHolder = this.state;
        switch (i) {
            case 0:
                return selectionStateHolder.selectionManager.getLayoutCoordinates();
            case 1:
                return selectionStateHolder.selectionManager.getTextLayoutResult();
            case 2:
                return selectionStateHolder.selectionManager.getPinnableContainer();
            default:
                return selectionStateHolder.selectionManager.getLayoutCoordinates();
        }
    }
}
