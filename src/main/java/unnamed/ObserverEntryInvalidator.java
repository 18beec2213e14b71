/*
 * Invalidator that keeps a last view observer entry, starting from and reset to the BASE entry,
 * and reports itself invalidated once an attached entry has been checked.
 */
package unnamed;

public final class ObserverEntryInvalidator extends ObserverInvalidator {
    public ViewObserverEntry oldObserverEntry;

    public ObserverEntryInvalidator(ObserverHost mi) {
        super(mi);
        mi.getClass();
        this.oldObserverEntry = ViewObserverEntry.Companion.getBASE$nas_core_release();
    }

    @Override
    public ViewObserverEntry getOldObserverEntry() {
        return this.oldObserverEntry;
    }

    public void setOldObserverEntry(ViewObserverEntry viewObserverEntry) {
        viewObserverEntry.getClass();
        this.oldObserverEntry = viewObserverEntry;
    }

    @Override
    public void setOldObserverEntry(ObserverEntry observerEntry) {
        // Bridge from the generic type; any entry that is not a ViewObserverEntry throws
        // ClassCastException.
        setOldObserverEntry((ViewObserverEntry) observerEntry);
    }

    @Override
    public void internalCheck(ObserverEntry observerEntry) {
        internalCheck((ViewObserverEntry) observerEntry);
    }

    public void internalCheck(ViewObserverEntry viewObserverEntry) {
        viewObserverEntry.getClass();
        // Detached entries are ignored; an attached one is fired before the shared flag is set, so
        // isInvalidated turns true only after fire returns.
        if (viewObserverEntry.getAttached()) {
            fire(viewObserverEntry);
            getFired().set(true);
        }
    }

    @Override
    public boolean isInvalidated() {
        return getFired().get();
    }

    @Override
    public void reset(boolean z) {
        super.reset(z);
        // The superclass reset runs first, then the old entry returns to BASE.
        setOldObserverEntry(ViewObserverEntry.Companion.getBASE$nas_core_release());
    }
}
