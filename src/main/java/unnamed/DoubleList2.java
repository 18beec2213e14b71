/*
 * Protobuf-style list of primitive doubles supporting append, indexed get and set, and
 * immutability.
 */
package unnamed;

public interface DoubleList2 extends ProtoList {
    void addDouble(double value);

    double getDouble(int index);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    @Override
    default ProtoList mutableCopyWithCapacity(int capacity) {
        // This default casts to DoubleArrayProtoList, so any other implementor that keeps it
        // throws ClassCastException.
        return ((DoubleArrayProtoList) this).mutableCopyAsDoubleList(capacity);
    }

    DoubleList2 mutableCopyAsDoubleList(int capacity);

    double setDouble(int index, double value);
}
