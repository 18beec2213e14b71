/*
 * Registry contract for selectable content. It hands out selectable ids, receives notice when a
 * selectable or its position changes, and takes selection updates in start, update, select-all and
 * end steps. Observers are added through subscribe and removed through unsubscribe.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface SelectionRegistrar {
    /**
     * Zero is reserved under this name, separate from ids handed out by nextSelectableId.
     */
    long InvalidSelectableId = 0L;
    SelectionRegistrarCompanion Companion = SelectionRegistrarCompanion.INSTANCE;

    Subselections getSubselections();

    long nextSelectableId();

    void notifyPositionChange(long selectableId);

    void notifySelectableChange(long selectableId);

    void notifySelectionUpdateEnd();

    void notifySelectionUpdateSelectAll(long selectableId, boolean isInTouchMode);

    /**
     * Takes both the new and the previous position, plus a flag for whether the start handle is
     * moving, and returns a boolean.
     */
    boolean notifySelectionUpdate_njBpvok(LayoutCoordinates layoutCoordinates, long newPosition, long previousPosition, boolean isInTouchMode, SelectionOptions selectionOptions, boolean isStartHandle);

    void notifySelectionUpdateStart_ubNVwUQ(LayoutCoordinates layoutCoordinates, long startPosition, SelectionOptions selectionOptions, boolean isInTouchMode);

    SelectionObserver subscribe(SelectionObserver selectionObserver);

    void unsubscribe(SelectionObserver selectionObserver);
}
