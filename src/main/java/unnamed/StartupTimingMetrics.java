/*
 * Reports total and per-task maximum UI-thread startup time, plus the startup locations that block
 * the UI thread and those that do not.
 */
package unnamed;

import java.util.List;

public interface StartupTimingMetrics {
    Long getMaxTimePerTaskInUiThreadMillis();

    List<ThrowableHolder> getNonUiThreadBlockingStartUpLocations();

    Long getTotalTimeInUiThreadMillis();

    List<ThrowableHolder> getUiThreadBlockingStartUpLocations();
}
