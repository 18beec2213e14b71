/*
 * Builds a ResponseVerifier from an integer type and a string value.
 */
package unnamed;

public interface ValueLookup {
    ResponseVerifier create(int type, String value);
}
