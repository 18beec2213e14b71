/*
 * The default mutableCopyWithCapacity casts to SeekableList, so every implementer used through it
 * must be a SeekableList.
 */
package unnamed;

public interface Seekable extends ProtoList3 {
    @Override
    boolean isModifiable();

    Seekable seekTo(int capacity);

    @Override
    void makeImmutable();

    @Override
    default ProtoList3 mutableCopyWithCapacity(int minCapacity) {
        return ((SeekableList) this).seekTo(minCapacity);
    }
}
