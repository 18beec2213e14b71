/*
 * Supplies a single Object on demand through get, which takes no argument.
 */
package unnamed;

public interface ValueGetter {

    Object get();
}
