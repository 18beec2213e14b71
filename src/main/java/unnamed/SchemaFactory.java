/*
 * Declares a factory that produces a TypeSchema for a given implementation class.
 */
package unnamed;

public interface SchemaFactory {
    <T> TypeSchema createSchema(Class<T> implClass);
}
