/*
 * Disposal handle that unregisters one observer from a global list in SnapshotKt, with kind
 * choosing the list. Each branch swaps the list for a new one made by minus while it holds the
 * snapshot lock.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlinx.coroutines.DisposableHandle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DisposableSnapshotHandle implements DisposableHandle {
    public final int kind;
    public final Action reference;

    public DisposableSnapshotHandle(Action function, int kind) {
        this.kind = kind;
        this.reference = function;
    }

    @Override
    public final void dispose() {
        int currentKind = this.kind;
        Action currentReference = this.reference;
        // Kind 0 treats the reference as an apply observer (Function22). Any other kind treats it
        // as a global write observer (Function1).
        switch (currentKind) {
            case 0: {
                Function22 observer = (Function22) currentReference;
                // The lock covers the whole read-modify-write, so a registration made at the same
                // time cannot be lost between reading the list and storing the new one.
                synchronized (SnapshotKt.getLock()) {
                    SnapshotKt.applyObservers = CollectionsKt.minus(SnapshotKt.applyObservers, observer);
                }
                return;
            }
            default: {
                Function1 observer = (Function1) currentReference;
                synchronized (SnapshotKt.getLock()) {
                    SnapshotKt.globalWriteObservers = CollectionsKt.minus(SnapshotKt.globalWriteObservers, observer);
                }
                // Only the write-observer branch calls this, and it does so after releasing the
                // lock.
                SnapshotKt._access$advanceGlobalSnapshot();
                return;
            }
        }
    }
}
