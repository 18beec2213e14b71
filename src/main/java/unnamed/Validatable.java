/*
 * Declares two boolean state queries, isReady and isFinished.
 */
package unnamed;

public interface Validatable {
    boolean isReady();
    boolean isFinished();
}
