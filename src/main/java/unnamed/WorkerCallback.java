/*
 * A single-method callback that receives an int result together with a ResourceDescriptor.Item.
 */
package unnamed;

public interface WorkerCallback {
    void onWorker(int result, ResourceDescriptor.Item resource);
}
