/*
 * Redeclares the default-instance getter and the initialization check inherited from
 * MessageLiteOrBuilder.
 */
package unnamed;

public interface ProtoMessageOrBuilder5
  extends MessageLiteOrBuilder
{
  @Override
  MessageLite getDefaultInstanceForType();
  
  @Override
  boolean isInitialized();
}
