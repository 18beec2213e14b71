/*
 * A task continuation that maps a Boolean result: true becomes null, and false throws an
 * ApiException with status code 13 and the message "listener already unregistered".
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class UnregisterResultMapper implements TaskContinuation {
    @Override
    public final Object then(Task task) throws ApiException {
        if (((Boolean) task.getResult()).booleanValue()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
