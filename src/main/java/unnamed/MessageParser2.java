/*
 * Declares ways to read a message from a stream, a byte input or a coded input with an extension
 * registry; only the last two declare InvalidProtocolBufferException.
 */
package unnamed;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser2 {
    Object parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry);

    Object parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry);

    Object parseFrom(ByteInput byteInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    Object parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;
}
