/*
 * Turns decoder input into an object and reports the type descriptor that it decodes.
 */
package unnamed;

public interface ValueDeserializer {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();
}
