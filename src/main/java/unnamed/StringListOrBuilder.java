package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.util.List;

/**
 * Read access to a message holding a repeated string field. Index arguments must be below
 * getStringsCount().
 */
public interface StringListOrBuilder extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return A list containing the strings.
   */
  List<String>
      getStringsList();
  /**
   * @return The count of strings.
   */
  int getStringsCount();
  /**
   * @param index The index of the element to return.
   * @return The strings at the given index.
   */
  String getStrings(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the strings at the given index.
   */
  ByteString
      getStringsBytes(int index);

  @Override
  boolean isInitialized();
}
