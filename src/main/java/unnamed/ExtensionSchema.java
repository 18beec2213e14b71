/*
 * Abstract contract for protobuf extensions: parse one extension value from an input into a
 * message's extensions, serialize one extension map entry through a writer, find an extension by
 * containing type and field number, and get extensions for a message.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema {
	public abstract Object parseExtension(
			Object message,
			androidx.datastore.preferences.protobuf.l input,
			ExtensionInfo extension,
			ExtensionLookup extensionRegistry,
			androidx.datastore.preferences.protobuf.s extensions,
			Object unknownFields,
			androidx.datastore.preferences.protobuf.e0 reader) throws IOException;

	public abstract void serializeExtension(FieldWriter writer, Map.Entry extension);

	public abstract ExtensionInfo findExtension(ExtensionLookup extensionRegistry,
			DefaultMessage2 containingMessageType,
			int fieldNumber);
	public abstract androidx.datastore.preferences.protobuf.s getDefaultInstance(Object msg);
}
