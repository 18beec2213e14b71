package unnamed;

/**
 * Decides whether hardware is allowed, by thread kind and target size.
 */
public interface HardwareAccelerationPolicy {

  boolean allowHardwareMainThread(TargetSize size);

  boolean allowHardwareWorkerThread();
}
