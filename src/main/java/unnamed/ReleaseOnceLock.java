/*
 * Performs a one-time release guarded by a private monitor: the first call marks the lock released
 * and passes two callback pairs to the inherited zze, while later calls only log and return.
 */
package unnamed;

public final class ReleaseOnceLock extends CallbackRegistry {
    public final Object lock = new Object();
    public final ReleaseListener listener;
    /**
     * Read and written only while holding lock.
     */
    public boolean released;

    public ReleaseOnceLock(ReleaseListener listener) {
        this.listener = listener;
    }

    public final void release() {
        LogTags.zza("release: Trying to acquire lock");
        synchronized (lock) {
            LogTags.zza("release: Lock acquired");
            if (released) {
                LogTags.zza("release: Lock already released");
                return;
            }
            released = true;
            zze(new ReleaseCallback(), new ReleaseFailureCallback());
            zze(new LockReleaseCallback(this), new LockReleaseFailureCallback(this));
        }
        LogTags.zza("release: Lock released");
    }
}
