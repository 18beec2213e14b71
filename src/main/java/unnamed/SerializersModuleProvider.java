/*
 * Supplies a SerializersModule to the code that asks for one.
 */
package unnamed;

public interface SerializersModuleProvider {
    SerializersModule getSerializersModule();
}
