/*
 * Declares a protobuf parsing contract built on the glance protobuf types. Each method turns one
 * input form into a message: an InputStream, ByteBuffer, ByteString, CodedInput or byte array,
 * optionally sliced by offset and length. Each form comes with and without an
 * ExtensionRegistryLite. The parseFrom, parsePartialFrom and delimited families differ in whether
 * a length prefix is read and in how strictly the result must be complete. Every method reports
 * bad input by throwing InvalidProtocolBufferException.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ProtoParser2 {

    /**
     * Results are typed as Object, so callers must cast to the message class they expect.
     */
    Object parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(ByteBuffer data) throws InvalidProtocolBufferException;

    Object parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(ByteString data) throws InvalidProtocolBufferException;

    Object parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(CodedInput input) throws InvalidProtocolBufferException;

    Object parseFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] data) throws InvalidProtocolBufferException;

    /**
     * offset and length pick a slice of data; for example offset 2 and length 3 parse only
     * data[2], data[3] and data[4].
     */
    Object parseFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseFrom(InputStream input) throws InvalidProtocolBufferException;

    /**
     * By protobuf convention, delimited variants read a varint length before the message, so
     * several messages can be read one after another from one stream.
     */
    Object parsePartialDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

    Object parsePartialDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * By protobuf convention, partial variants return a message even when required fields are
     * missing, where the matching parseFrom throws.
     */
    Object parsePartialFrom(InputStream input) throws InvalidProtocolBufferException;

    Object parsePartialFrom(ByteString data) throws InvalidProtocolBufferException;

    Object parsePartialFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parsePartialFrom(CodedInput input) throws InvalidProtocolBufferException;

    Object parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] data) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parsePartialFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parsePartialFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    Object parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

    Object parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
