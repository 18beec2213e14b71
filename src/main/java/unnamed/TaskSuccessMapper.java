package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Task continuation that turns a finished task into a Boolean telling whether it succeeded.
 * INSTANCE can be shared because it holds no state.
 */
public final class TaskSuccessMapper implements TaskContinuation {
    public static final TaskSuccessMapper INSTANCE = new TaskSuccessMapper();

    @Override
    public final Object then(Task task) {
        return new Boolean(task.isSuccessful());
    }
}
