/*
 * Supplies the heart beat header asynchronously, as a Task that completes later.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface HeartBeatHeaderProvider {
    Task getHeartBeatsHeader();
}
