/*
 * Client contract that exposes an API key and runs a call, returning the result as a Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface ApiTaskClient extends ApiKeyProvider {
    @Override // unnamed.ApiKeyProvider
    ApiKey getApiKey();

    Task execute(com.google.android.gms.common.internal.zab zab);
}
