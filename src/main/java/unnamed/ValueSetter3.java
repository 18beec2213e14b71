/*
 * Sets a value of caller-chosen type T for a given SemanticsPropertyKey.
 */
package unnamed;

public interface ValueSetter3 {
    <T> void set(SemanticsPropertyKey semanticsPropertyKey, T t);
}
