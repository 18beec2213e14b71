/*
 * Mutable holder for two navigation flags, inclusive and saveState; both start false and the
 * accessors just read and write the public fields.
 */
package unnamed;

public final class NavStateOptions {
    public boolean inclusive;
    public boolean saveState;

    public final boolean getInclusive() {
        return this.inclusive;
    }

    public final boolean getSaveState() {
        return this.saveState;
    }

    public final void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public final void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }
}
