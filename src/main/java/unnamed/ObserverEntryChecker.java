/*
 * Checker that compares each incoming entry with a stored previous entry and fires only when the
 * two differ. The previous entry starts at a shared base state, and reset returns it there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverEntryChecker extends ObserverCheckerBase {
    public ObserverEntryState oldObserverEntry;

    public ObserverEntryChecker(CheckerCallback checker) {
        super(checker);
        this.oldObserverEntry = ObserverEntryState.Companion.getBASE$nas_core_release();
    }

    @Override
    public ObserverEntryState getOldObserverEntry() {
        return this.oldObserverEntry;
    }

    public void setOldObserverEntry(ObserverEntryState observerEntry) {
        this.oldObserverEntry = observerEntry;
    }

    @Override
    public void internalCheck(ObserverEntry entry) {
        internalCheck((ObserverEntryState) entry);
    }

    public void internalCheck(ObserverEntryState entry) {
        // areEqual handles nulls, so a null entry fires unless the stored entry is also null.
        if (!Intrinsics.areEqual(entry, getOldObserverEntry())) {
            fire(entry);
        }
    }

    @Override
    public boolean isInvalidated() {
        // Always false, so this checker never reports itself invalidated.
        return false;
    }

    @Override
    public void reset(boolean z) {
        // The base reset runs first. Then the stored entry goes back to the base state, so the
        // next entry that differs from the base fires.
        super.reset(z);
        ObserverEntryState.Companion companion = ObserverEntryState.Companion;
        setOldObserverEntry(companion.getBASE$nas_core_release());
    }

    @Override
    public void setOldObserverEntry(ObserverEntry observerEntry) {
        setOldObserverEntry((ObserverEntryState) observerEntry);
    }
}
