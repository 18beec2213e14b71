/*
 * Set view over the values of a StateMap, in which membership, iteration and removal read and
 * write through to the map, and adding is refused. removeAll and retainAll share an optimistic
 * loop. Under a lock they read the current record's map and modification count, build a copy with
 * the chosen keys dropped, and then try to install that copy. A failed install starts the loop
 * over from a fresh read, and every attempt is followed by a write notification.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.collections.CollectionsKt;

public final class StateMapSet extends StateMapBase {
    /**
     * Both helpers always throw the exception built by unsupportedOperation; their Void return
     * type is what lets add and addAll cast a result that is never produced.
     */
    public Void addAllUnsupported(Collection<Object> collection) {
        throw DebugLogKt.unsupportedOperation();
    }

    public Void addUnsupported(Object obj) {
        throw DebugLogKt.unsupportedOperation();
    }

    public StateMapSet(StateMap stateMap) {
        super(stateMap);
    }

    /**
     * add and addAll declare a boolean result but never return one, because the helper throws
     * before the cast runs.
     */
    @Override // java.util.Set, java.util.Collection
    public boolean add(Object obj) {
        return (Boolean) (Object) addUnsupported(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public boolean addAll(Collection collection) {
        return (Boolean) (Object) addAllUnsupported(collection);
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        // Membership tests values, not keys, so a value mapped from several keys is still a single
        // member.
        return getMap().containsValue(obj);
    }

    @Override // java.util.Collection
    public boolean containsAll(Collection<?> collection) {
        Iterable iterable = collection;
        // An empty argument is trivially contained; otherwise every element must appear as a
        // value, and the first one missing returns false.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!getMap().containsValue(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public StateMapIterator iterator() {
        // Walks the entries of the readable record's map and also hands the StateMap itself to the
        // iterator.
        return new StateMapIterator(getMap(), getMap().getReadable$runtime().getMap$runtime().entrySet().iterator());
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        // Removal is delegated to the map's removeValue$runtime, and its boolean is returned as
        // is.
        return getMap().removeValue$runtime(obj);
    }

    @Override // java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        // Copying the argument into a set turns each value test into a set lookup and keeps the
        // same contents across all retries.
        Set set = CollectionsKt.toSet(collection);
        StateMap map = getMap();
        // z is never reset between retries, so once an entry has matched in any pass, the method
        // reports true.
        boolean z = false;
        boolean updated;
        do {
            UnmodifiableMap map$runtime;
            int modification$runtime;
            // The map and its modification count are read together under the lock, so both come
            // from the same record; the count is later handed to attemptUpdate.
            synchronized (UnsupportedOps.LOCK) {
                StateRecord firstStateRecord = map.getFirstStateRecord();
                StateMap.StateMapRecord current = SnapshotKt.current((StateMap.StateMapRecord) firstStateRecord);
                map$runtime = current.getMap$runtime();
                modification$runtime = current.getModification$runtime();
            }
            UnmodifiableMapBuilder map2 = map$runtime.builder();
            // Matches are found by walking the StateMap's own entrySet but removed from the copy's
            // builder; for example, {a:1, b:2, c:1} with argument [1] drops keys a and c and sets
            // z.
            for (Map.Entry entry : map.entrySet()) {
                if (set.contains(entry.getValue())) {
                    map2.remove(entry.getKey());
                    z = true;
                }
            }
            UnmodifiableMap build2 = map2.build();
            // When nothing was removed the copy equals the original, so the method returns without
            // writing or notifying.
            if (Intrinsics.areEqual(build2, map$runtime)) {
                return z;
            }
            StateRecord firstStateRecord2 = map.getFirstStateRecord();
            StateMap.StateMapRecord stateMapRecord = (StateMap.StateMapRecord) firstStateRecord2;
            Snapshot2 currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = Snapshot2.Companion.getCurrent();
                // attemptUpdate receives the earlier modification count and the new map; a false
                // result sends the loop back to re-read the record and rebuild the copy.
                updated = StateMap._access$attemptUpdate(map, SnapshotKt.writableRecord(stateMapRecord, map, currentSnapshot), modification$runtime, build2);
            }
            // notifyWrite runs after every attempt, successful or not, outside the lock.
            SnapshotKt.notifyWrite(currentSnapshot, map);
        } while (!updated);
        return z;
    }

    @Override // java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        Set set = CollectionsKt.toSet(collection);
        StateMap map = getMap();
        boolean z = false;
        boolean updated;
        do {
            UnmodifiableMap map$runtime;
            int modification$runtime;
            synchronized (UnsupportedOps.LOCK) {
                StateRecord firstStateRecord = map.getFirstStateRecord();
                StateMap.StateMapRecord current = SnapshotKt.current((StateMap.StateMapRecord) firstStateRecord);
                map$runtime = current.getMap$runtime();
                modification$runtime = current.getModification$runtime();
            }
            UnmodifiableMapBuilder map2 = map$runtime.builder();
            for (Map.Entry entry : map.entrySet()) {
                // This is the opposite test to removeAll: entries whose value is absent from the
                // argument are dropped, so {a:1, b:2} retaining [1] drops b, and an empty argument
                // drops every entry.
                if (!set.contains(entry.getValue())) {
                    map2.remove(entry.getKey());
                    z = true;
                }
            }
            UnmodifiableMap build2 = map2.build();
            if (Intrinsics.areEqual(build2, map$runtime)) {
                return z;
            }
            StateRecord firstStateRecord2 = map.getFirstStateRecord();
            StateMap.StateMapRecord stateMapRecord = (StateMap.StateMapRecord) firstStateRecord2;
            Snapshot2 currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = Snapshot2.Companion.getCurrent();
                // This uses the same compare-and-retry install as removeAll.
                updated = StateMap._access$attemptUpdate(map, SnapshotKt.writableRecord(stateMapRecord, map, currentSnapshot), modification$runtime, build2);
            }
            SnapshotKt.notifyWrite(currentSnapshot, map);
        } while (!updated);
        return z;
    }
}
