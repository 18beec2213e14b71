/*
 * Creates a new message instance by delegating to the schema, which must be a
 * GeneratedMessageLite.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInstanceFactory implements InstanceFactory {
  @Override
  public Object newInstance(Object schema) {
    return ((GeneratedMessageLite) schema).l();
  }
}
