/*
 * Turns pointer gestures on one selectable into selection updates on a SelectionRegistrar. Each
 * handler fetches the current layout coordinates and refuses when they are detached. It then
 * reports the new position together with lastPosition, the position last accepted, and
 * lastPosition advances only when the registrar returns true. onStart seeds lastPosition and opens
 * the update, and onDragDone closes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionDragObserver implements SelectionPointerObserver {
    /**
     * Returns the selectable's current LayoutCoordinates, or null.
     */
    public final Function0 coordinatesProvider;
    public long lastPosition;
    public final SelectionRegistrar selectionManager;
    public final long selectableId;

    public SelectionDragObserver(SelectionRegistrar selectionRegistrar, long j, Function0 function0) {
        this.coordinatesProvider = function0;
        this.selectionManager = selectionRegistrar;
        this.selectableId = j;
        // Starts at the zero offset, so a drag that comes before any onStart reports the origin as
        // its previous position.
        this.lastPosition = Offset.Companion.getZero_F1C5BW0();
    }

    public final long getLastPosition() {
        return this.lastPosition;
    }

    public final void setLastPosition(long j) {
        this.lastPosition = j;
    }

    @Override // unnamed.SelectionPointerObserver
    public boolean onDrag_3MmeM6k(long delta, SelectionOptions options) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.coordinatesProvider.invoke();
        // With no coordinates the drag is skipped but still reported as handled, because the
        // method returns true.
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) {
                return false;
            }
            // Drags are ignored, and false is returned, unless hasSelection holds for this
            // selectable id.
            if (!SelectionUtils.hasSelection(this.selectionManager, this.selectableId)) {
                return false;
            }
            SelectionRegistrar selectionRegistrar = this.selectionManager;
            // The parameter named delta is used as the new position: it is passed beside
            // lastPosition and stored as the next lastPosition.
            if (selectionRegistrar.notifySelectionUpdate_njBpvok(layoutCoordinates, delta, this.lastPosition, false, options, false)) {
                this.lastPosition = delta;
            }
        }
        return true;
    }

    @Override // unnamed.SelectionPointerObserver
    public boolean onExtend_k_4lQ0M(long delta) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.coordinatesProvider.invoke();
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) {
                return false;
            }
            long j = this.lastPosition;
            SelectionRegistrar selectionRegistrar = this.selectionManager;
            // Extending does not require an existing selection and always uses SelectionOptions
            // none; the result is whether this selectable holds a selection afterwards.
            if (selectionRegistrar.notifySelectionUpdate_njBpvok(layoutCoordinates, delta, j, false, SelectionOptions.Companion.getNone(), false)) {
                this.lastPosition = delta;
            }
            return SelectionUtils.hasSelection(this.selectionManager, this.selectableId);
        }
        return false;
    }

    @Override // unnamed.SelectionPointerObserver
    public boolean onExtendDrag_k_4lQ0M(long delta) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.coordinatesProvider.invoke();
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) {
                return false;
            }
            // Follows the same steps as onDrag, but passes SelectionOptions none instead of the
            // caller's options.
            if (!SelectionUtils.hasSelection(this.selectionManager, this.selectableId)) {
                return false;
            }
            SelectionRegistrar selectionRegistrar = this.selectionManager;
            if (selectionRegistrar.notifySelectionUpdate_njBpvok(layoutCoordinates, delta, this.lastPosition, false, SelectionOptions.Companion.getNone(), false)) {
                this.lastPosition = delta;
            }
        }
        return true;
    }

    @Override // unnamed.SelectionPointerObserver
    public boolean onStart_9KIMszo(long startPosition, SelectionOptions options, int pointerId) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.coordinatesProvider.invoke();
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) {
                return false;
            }
            SelectionRegistrar selectionRegistrar = this.selectionManager;
            // lastPosition is set whatever the registrar does with the start, so the next drag
            // reports its movement from this point.
            selectionRegistrar.notifySelectionUpdateStart_ubNVwUQ(layoutCoordinates, startPosition, options, false);
            this.lastPosition = startPosition;
            return SelectionUtils.hasSelection(this.selectionManager, this.selectableId);
        }
        return false;
    }

    @Override // unnamed.SelectionPointerObserver
    public void onDragDone() {
        // Ends the gesture on the registrar and leaves lastPosition unchanged.
        this.selectionManager.notifySelectionUpdateEnd();
    }
}
