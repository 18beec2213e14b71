package unnamed;

/**
 * A task that must not run once its owner is no longer the current callbacks of the state.
 */
public abstract class GuardedTask {
    public final ConnectionCallbacks2 owner;

    public abstract void runGuarded();

    public GuardedTask(ConnectionCallbacks2 owner2) {
        this.owner = owner2;
    }

    // Runs the task under the state's lock, only while the owner is still current
    public final void runIfCurrent(ClientState state) {
        state.lock.lock();
        try {
            // The comparison is by identity and is made while the lock is held, so the owner
            // cannot change between the check and the run.
            if (state.currentCallbacks == this.owner) {
                runGuarded();
            }
        } finally {
            state.lock.unlock();
        }
    }
}
