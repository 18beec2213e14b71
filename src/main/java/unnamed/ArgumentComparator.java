/*
 * Single-method contract that decides whether two Argument values count as identical.
 */
package unnamed;

public interface ArgumentComparator {
    boolean identicalArguments(Argument first, Argument second);
}
