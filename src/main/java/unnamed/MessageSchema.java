/*
 * Per-type operations on untyped message objects: an initialization check, size, writing, merging
 * from a reader, a byte range or another message, equality, hashing, creating an instance and
 * making one immutable.
 */
package unnamed;

public interface MessageSchema {
    boolean isInitialized(Object message);
    int getSerializedSize(Object message);
    void writeTo(Object message, SchemaWriter writer);
    void mergeFromReader(Object message, SchemaReader reader, ExtensionRegistry2 extensionRegistry);
    void mergeFromBytes(Object message, byte[] bytes, int offset, int length, BufferState bufferState);
    boolean isEqualMessage(Object message, Object other);
    int hashCodeOf(Object message);
    void mergeFrom(Object target, Object other);
    Object newInstance();
    void makeImmutable(Object message);
}
