/*
 * A scheduled executor that can also be paused, resumed, queried for its pause state and closed.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface PausableScheduledExecutorService
        extends ScheduledExecutorService, Pausable, AutoCloseable {
    boolean isPaused();

    void pause();

    void resume();
}
