/*
 * Protobuf list with long values by index, whose mutable-copy request is routed through
 * getChildAt.
 */
package unnamed;

public interface ProtoList2 extends ProtobufList {
    @Override
    void makeImmutable();

    long getTimestamp(int index);

    ProtoList2 getChildAt(int index);

    @Override
    default ProtobufList mutableCopyWithCapacity(int capacity) {
        // The cast means any implementer other than ProtoList2Impl throws ClassCastException here.
        return ((ProtoList2Impl) this).getChildAt(capacity);
    }

    @Override
    boolean isMutable();
}
