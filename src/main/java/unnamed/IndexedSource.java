/*
 * A ProtobufList whose mutableCopyWithCapacity is answered by select, so the copy keeps the
 * IndexedSource type.
 */
package unnamed;

public interface IndexedSource extends ProtobufList {
    IndexedSource select(int index);

    @Override
    boolean isMutable();

    @Override
    void makeImmutable();

    // Delegates to the covariant select(int).
    @Override
    default ProtobufList mutableCopyWithCapacity(int index) {
        return select(index);
    }

    int sizeAt(int index);
}
