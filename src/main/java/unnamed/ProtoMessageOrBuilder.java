/*
 * Narrows the default instance type to MessageInstance; the initialization check is unchanged.
 */
package unnamed;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageInstance getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
