/*
 * Message contract in the protobuf-lite shape: serialized size, byte-array and ByteString forms,
 * builders, parser, default instance and initialization check. Messages can be written plain or
 * length-delimited to an OutputStream, or to a q.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;

import java.io.OutputStream;

public interface ObjectKey extends InitializableMessage {
    @Override // unnamed.InitializableMessage
    ObjectKey getDefaultInstanceForType();

    ProtoParser2 getParserForType();

    int getSerializedSize();

    @Override // unnamed.InitializableMessage
    boolean isInitialized();

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();

    byte[] toByteArray();

    ByteString toByteString();

    void writeDelimitedTo(OutputStream output);

    void writeTo(androidx.glance.appwidget.protobuf.q output);

    void writeTo(OutputStream output);
}
