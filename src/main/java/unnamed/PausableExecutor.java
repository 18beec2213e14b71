/*
 * Executor that can be paused and resumed and can report whether it is paused.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface PausableExecutor extends Executor {
    boolean isPaused();

    void pause();

    void resume();
}
