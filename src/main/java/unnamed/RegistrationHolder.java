/*
 * Groups an API client, a listener holder and a runnable into one record. Its fields are fixed at
 * construction and the class adds no behavior.
 */
package unnamed;

public final class RegistrationHolder {
    public final ApiClient client;
    public final ScopedHolderBase listener;
    public final Runnable task;

    public RegistrationHolder(ApiClient apiClient, ScopedHolderBase scopedHolderBase, Runnable runnable) {
        this.client = apiClient;
        this.listener = scopedHolderBase;
        this.task = runnable;
    }
}
