/*
 * A modifiable list of primitive longs. The generic mutable copy casts itself to PrimitiveLongList
 * and forwards the capacity to the typed copy.
 */
package unnamed;

public interface MutableLongList extends ModifiableList {
    long getLong(int i);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    MutableLongList mutableCopyWithCapacityTyped(int i);

    @Override
    default ModifiableList mutableCopyWithCapacity(int i) {
        return ((PrimitiveLongList) this).mutableCopyWithCapacityTyped(i);
    }

    long setLong(int i, long j);

    void addLong(long j);
}
