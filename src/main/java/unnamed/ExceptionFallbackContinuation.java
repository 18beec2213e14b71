/*
 * Continuation that re-executes the request's fallback through the client when the task failed
 * with an unsupported API call or with an API error of status code 29514; any other outcome,
 * success included, returns the original task.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.Task;

public final class ExceptionFallbackContinuation implements TaskContinuation {

    public final ApiClient client;
    public final ApiRequest request;

    public ExceptionFallbackContinuation(ApiClient client, ApiRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object then(Task task) {

        if (task.getException() instanceof UnsupportedApiCallException) {
            return this.client.execute(request.createFallback());
        }

        if (!(task.getException() instanceof ApiException)) {
            return task;
        }

        // Reached only for an ApiException, so the cast holds and the status code decides between
        // retry and pass-through.
        int statusCode = Preconditions4.checkNotNull((ApiException) task.getException()).getStatusCode();

        if (statusCode != 29514) {
            return task;
        }

        return this.client.execute(request.createFallback());
    }
}
