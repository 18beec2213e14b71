/*
 * Single-method callback that turns an input object into a Task. It may throw interruption,
 * execution or JSON exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskContinuation3 {
    Task then(Object input) throws InterruptedException, ExecutionException, JSONException;
}
