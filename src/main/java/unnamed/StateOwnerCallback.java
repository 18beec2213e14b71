/*
 * Adapter that forwards state callbacks to the owner's viewListener and completionListener. The
 * four bounds coordinates are dropped, and only the fact of a change is passed on.
 */
package unnamed;

public final class StateOwnerCallback implements StateCallback {
    public final StateOwner owner;

    public StateOwnerCallback(StateOwner stateOwner) {
        this.owner = stateOwner;
    }

    @Override
    public final void onBoundsChanged(int i2, int i3, int i4, int i5) {
        this.owner.viewListener.onBoundsChanged();
    }

    @Override
    public final void onVisible() {
        this.owner.viewListener.onVisible();
    }

    @Override
    public final void onComplete() {
        this.owner.completionListener.onComplete();
    }
}
