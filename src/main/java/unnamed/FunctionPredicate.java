/*
 * Declares one method that takes no arguments and returns a long.
 */
package unnamed;

public interface FunctionPredicate {
    long invoke_0d7_KjU();
}
