/*
 * Declares a builder contract for protobuf-style messages. Fields are merged in from another
 * message or from serialized input: a ByteString, an InputStream, coded input, or a whole or
 * sliced byte array, each optionally with an extension registry. build or buildPartial then
 * produces a ProtoMessage. Merge and clear return a builder so calls can be chained.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;

public interface ProtoMessageBuilder extends ProtoMessageOrBuilder, Cloneable {
    ProtoMessage build();

    ProtoMessage buildPartial();

    ProtoMessageBuilder clear();

    ProtoMessageBuilder clone();

    @Override
    ProtoMessage getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    ProtoMessageBuilder mergeFrom(ProtoMessage message);

    ProtoMessageBuilder mergeFrom(ByteString byteString);

    ProtoMessageBuilder mergeFrom(ByteString byteString, ProtoExtensionRegistry extensionRegistry);

    ProtoMessageBuilder mergeFrom(InputStream inputStream);

    ProtoMessageBuilder mergeFrom(InputStream inputStream, ProtoExtensionRegistry extensionRegistry);

    ProtoMessageBuilder mergeFrom(ProtoCodedInput codedInput);

    ProtoMessageBuilder mergeFrom(ProtoCodedInput codedInput, ProtoExtensionRegistry extensionRegistry);

    ProtoMessageBuilder mergeFrom(byte[] bytes);

    /**
     * offset and length pick the slice of the array to read.
     */
    ProtoMessageBuilder mergeFrom(byte[] bytes, int offset, int length);

    ProtoMessageBuilder mergeFrom(byte[] bytes, int offset, int length, ProtoExtensionRegistry extensionRegistry);

    ProtoMessageBuilder mergeFrom(byte[] bytes, ProtoExtensionRegistry extensionRegistry);

    /**
     * Reads a length-delimited message from the stream. Unlike the mergeFrom methods, it returns a
     * boolean and declares IOException.
     */
    boolean mergeDelimitedFrom(InputStream inputStream) throws IOException;

    boolean mergeDelimitedFrom(InputStream inputStream, ProtoExtensionRegistry extensionRegistry) throws IOException;
}
