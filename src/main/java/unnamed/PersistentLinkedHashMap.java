/*
 * Immutable map that keeps insertion order by storing each value in a persistent hash map as a
 * LinkedEntryValue holding its neighbours' keys, with the first and last keys kept on the map. put
 * and remove return a new instance, or this one when nothing changes, and rewrite only the entries
 * whose links move. Bulk puts go through a builder, and the entry, key and value views wrap this
 * map.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class PersistentLinkedHashMap extends AbstractPersistentMap implements UnmodifiableMap {
    public static final PersistentLinkedHashMap EMPTY;
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    public final Object firstKey;
    public final PersistentHashMap3 hashMap;
    public final Object lastKey;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final <K, V> PersistentLinkedHashMap emptyOf$runtime() {
            PersistentLinkedHashMap persistentLinkedHashMap = PersistentLinkedHashMap.EMPTY;
            persistentLinkedHashMap.getClass();
            return persistentLinkedHashMap;
        }
    }

    static {
        EndMarker endMarker = EndMarker.INSTANCE;
        // The shared empty map uses EndMarker at both ends over an empty hash map; clear_2 and
        // emptyOf return it.
        EMPTY = new PersistentLinkedHashMap(endMarker, endMarker, PersistentHashMap3.Companion.emptyOf$runtime());
    }

    public PersistentLinkedHashMap(Object obj, Object obj2, PersistentHashMap3 persistentHashMap3) {
        this.firstKey = obj;
        this.lastKey = obj2;
        this.hashMap = persistentHashMap3;
    }

    @Override
    public PersistentMapBuilder builder() {
        return new PersistentLinkedHashMapBuilder(this);
    }

    @Override
    public UnmodifiableMap clear_2() {
        return Companion.emptyOf$runtime();
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.hashMap.containsKey(obj);
    }

    public final ReadWriteSet entrySet_2() {
        return getEntries();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> getEntries_2() {
        return new LinkedMapEntries(this);
    }

    @Override
    public ReadWriteSet getEntries() {
        return new LinkedMapEntries(this);
    }

    public final Object getFirstKey$runtime() {
        return this.firstKey;
    }

    public final PersistentHashMap3 getHashMap$runtime() {
        return this.hashMap;
    }

    @Override
    public ReadWriteSet getKeys() {
        return new MapKeySet(this);
    }

    public final Object getLastKey$runtime() {
        return this.lastKey;
    }

    @Override
    public int getSize() {
        return this.hashMap.size();
    }

    @Override
    public ReadOnlyCollection getValues() {
        return new MapValues(this);
    }

    public final ReadWriteSet keySet_2() {
        return getKeys();
    }

    public final ReadOnlyCollection values_2() {
        return getValues();
    }

    @Override
    public Object get(Object obj) {
        // A missing key and a key stored with null both give null here; containsKey tells them
        // apart.
        LinkedEntryValue entry = (LinkedEntryValue) this.hashMap.get(obj);
        if (entry != null) {
            return entry.getValue();
        }
        return null;
    }

    @Override
    public UnmodifiableMap put(Object obj, Object obj2) {
        return put_2(obj, obj2);
    }

    public PersistentLinkedHashMap put_2(Object obj, Object obj2) {
        if (isEmpty()) {
            // The first key becomes both first and last, and its entry records no neighbours.
            return new PersistentLinkedHashMap(obj, obj, this.hashMap.put_2(obj, new LinkedEntryValue(obj2)));
        }
        LinkedEntryValue entry = (LinkedEntryValue) this.hashMap.get(obj);
        if (entry != null) {
            // Replacing a value keeps the links and ends. An identical (==) value returns this,
            // while an equal but distinct object still builds a new map.
            return entry.getValue() == obj2 ? this : new PersistentLinkedHashMap(this.firstKey, this.lastKey, this.hashMap.put_2(obj, entry.withValue(obj2)));
        }
        PersistentHashMap3 persistentHashMap3 = this.hashMap;
        Object lastKey = this.lastKey;
        // Appending links the old last entry forward to the new key and stores the old last key as
        // the new entry's previous. For example, a→b plus c gives b.next=c, c.previous=b and
        // last=c.
        Object obj3 = persistentHashMap3.get(this.lastKey);
        obj3.getClass();
        return new PersistentLinkedHashMap(this.firstKey, obj, this.hashMap.put_2(lastKey, ((LinkedEntryValue) obj3).withNext(obj)).put_2(obj, new LinkedEntryValue(obj2, this.lastKey)));
    }

    @Override
    public UnmodifiableMap putAll_2(Map<Object, Object> map) {
        PersistentMapBuilder builder = builder();
        builder.putAll(map);
        return builder.build();
    }

    public PersistentLinkedHashMap remove_3(Object obj) {
        LinkedEntryValue entry = (LinkedEntryValue) this.hashMap.get(obj);
        if (entry == null) {
            return this;
        }
        // Unlinking rewrites the previous entry's next and the next entry's previous; the second
        // step reads from the map the first step already updated.
        PersistentHashMap3 remove = this.hashMap.remove_3(obj);
        PersistentHashMap3 persistentHashMap3 = remove;
        if (entry.getHasPrevious()) {
            Object obj2 = remove.get(entry.getPrevious());
            obj2.getClass();
            persistentHashMap3 = remove.put_2(entry.getPrevious(), ((LinkedEntryValue) obj2).withNext(entry.getNext()));
        }
        if (entry.getHasNext()) {
            Object obj3 = persistentHashMap3.get(entry.getNext());
            obj3.getClass();
            persistentHashMap3 = persistentHashMap3.put_2(entry.getNext(), ((LinkedEntryValue) obj3).withPrevious(entry.getPrevious()));
        }
        // An entry without a previous was first, so its next becomes firstKey; one without a next
        // was last, so its previous becomes lastKey. Removing a from a→b→c makes b first.
        return new PersistentLinkedHashMap(entry.getHasPrevious() ? this.firstKey : entry.getNext(), entry.getHasNext() ? this.lastKey : entry.getPrevious(), persistentHashMap3);
    }

    @Override
    public UnmodifiableMap remove(Object obj) {
        return remove_3(obj);
    }

    @Override
    public PersistentLinkedHashMap remove_2(Object obj, Object obj2) {
        LinkedEntryValue entry = (LinkedEntryValue) this.hashMap.get(obj);
        // Removes only when the stored value equals obj2 by areEqual; otherwise returns this
        // unchanged.
        return (entry == null || !Intrinsics.areEqual(entry.getValue(), obj2)) ? this : remove_3(obj);
    }
}
