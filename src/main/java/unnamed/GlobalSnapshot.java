/*
 * Implements the single global snapshot that other snapshots branch from. It cannot be applied
 * directly, it rejects tracking of nested activation and deactivation, and it hands out nested
 * mutable or read-only snapshots. Both nested-snapshot methods merge the caller's observers with
 * any registered global observers, create the snapshot through a factory that holds the merged
 * observers, and then tell those global observers that it was created. Dispose only releases the
 * pinned snapshot, under the global snapshot lock. A notice that objects were initialized advances
 * the global snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import java.util.Map;

import kotlin.Pair;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.NestedReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class GlobalSnapshot extends MutableSnapshot {
    public static final int $stable = 8;

    @Override // unnamed.MutableSnapshot
    public void nestedActivated$runtime(Snapshot2 snapshot2) {
        nestedActivatedUnsupported(snapshot2);
    }

    @Override // unnamed.MutableSnapshot
    public void nestedDeactivated$runtime(Snapshot2 snapshot2) {
        nestedDeactivatedUnsupported(snapshot2);
    }

    public GlobalSnapshot(long id, SnapshotIdSet snapshotIdSet) {
        super(id, snapshotIdSet, null, new FeatureDispatchLambda(25));
    }

    @Override // unnamed.MutableSnapshot
    public ApplyResult apply() {
        // The global snapshot is changed by advancing it, never by apply, so this always throws.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
    }

    @Override // unnamed.MutableSnapshot
    public void dispose() {
        // Held while calling a method whose Locked suffix marks that it expects this lock to be
        // held.
        synchronized (SnapshotKt.getLock()) {
            releasePinnedSnapshotLocked$runtime();
        }
    }

    /**
     * Both nested hooks end in an exception here, so nested snapshots of the global snapshot
     * cannot be activated or deactivated through it.
     */
    public Void nestedActivatedUnsupported(Snapshot2 snapshot2) {
        throw DebugLogKt.createException();
    }

    public Void nestedDeactivatedUnsupported(Snapshot2 snapshot2) {
        throw DebugLogKt.createException();
    }

    @Override // unnamed.MutableSnapshot
    public void notifyObjectsInitialized$runtime() {
        SnapshotKt._access$advanceGlobalSnapshot();
    }

    @Override // unnamed.MutableSnapshot
    public MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        // When no global observers are registered, the caller's observers are used unchanged and
        // no creation callbacks fire.
        ImmutableCollectionBuilder immutableCollectionBuilder = SnapshotObservers.observers;
        Function1 mergedReadObserver = readObserver;
        Map observerMap = null;
        Function1 mergedWriteObserver = writeObserver;
        if (immutableCollectionBuilder != null) {
            // Passes false here and true for read-only snapshots; the pair's second item is
            // per-observer state that is handed back after creation.
            Pair pairMergeObservers = SnapshotObservers.mergeObservers(immutableCollectionBuilder, null, false, readObserver, writeObserver);
            ObserverPair observerPair = (ObserverPair) pairMergeObservers.getFirst();
            mergedReadObserver = observerPair.getReadObserver();
            mergedWriteObserver = observerPair.getWriteObserver();
            observerMap = (Map) pairMergeObservers.getSecond();
        }
        MutableSnapshot mutableSnapshot = (MutableSnapshot) SnapshotKt._access$takeNewSnapshot(new MutableSnapshotFactory(mergedReadObserver, mergedWriteObserver));
        if (immutableCollectionBuilder != null) {
            // Observers are told only after the snapshot exists, and they get the state map from
            // the merge.
            SnapshotObservers.dispatchCreatedObservers(immutableCollectionBuilder, null, mutableSnapshot, observerMap);
        }
        return mutableSnapshot;
    }

    @Override // unnamed.MutableSnapshot
    public Snapshot2 takeNestedSnapshot(Function1 readObserver) {
        Map observerMap;
        ImmutableCollectionBuilder immutableCollectionBuilder = SnapshotObservers.observers;
        if (immutableCollectionBuilder != null) {
            // A read-only snapshot takes only a read observer, so null is passed as the write
            // observer and the merged write observer is discarded.
            Pair pairMergeObservers = SnapshotObservers.mergeObservers(immutableCollectionBuilder, null, true, readObserver, null);
            ObserverPair observerPair = (ObserverPair) pairMergeObservers.getFirst();
            Function1 mergedReadObserver = observerPair.getReadObserver();
            observerPair.getWriteObserver();
            readObserver = mergedReadObserver;
            observerMap = (Map) pairMergeObservers.getSecond();
        } else {
            observerMap = null;
        }
        NestedReadonlySnapshot nestedReadonlySnapshot = (NestedReadonlySnapshot) SnapshotKt._access$takeNewSnapshot(new ReadonlySnapshotFactory(readObserver));
        if (immutableCollectionBuilder != null) {
            SnapshotObservers.dispatchCreatedObservers(immutableCollectionBuilder, null, nestedReadonlySnapshot, observerMap);
        }
        return nestedReadonlySnapshot;
    }
}
