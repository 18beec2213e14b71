/*
 * Exposes a type's default message instance and an initialization check.
 */
package unnamed;

public interface MessageLiteOrBuilder {
   Message2 getDefaultInstanceForType();
   
   boolean isInitialized();
}
