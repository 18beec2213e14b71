/*
 * Exposes one boolean query telling whether the implementer's flag is set.
 */
package unnamed;

public interface FlagHolder3 {
    boolean hasFlag();
}
