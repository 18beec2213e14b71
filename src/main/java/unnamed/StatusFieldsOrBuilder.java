/*
 * Read accessors over a message type for the int fields active, index and limit. Each field has a
 * has-method to tell whether it is set.
 */
package unnamed;

public interface StatusFieldsOrBuilder extends MessageOrBuilder2 {
  boolean hasActive();
  int getActive();
  @Override
  boolean isInitialized();
  @Override
  MessageInstance getDefaultInstanceForType();
  boolean hasIndex();
  int getIndex();
  boolean hasLimit();
  int getLimit();
}
