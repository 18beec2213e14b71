/*
 * Single callback with no arguments and no result, run through execute.
 */
package unnamed;

public interface Action2 {
    void execute();
}
