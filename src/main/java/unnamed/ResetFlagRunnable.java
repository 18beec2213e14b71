/*
 * When run, sets the owner's pendingFlag to false on whichever thread runs it.
 */
package unnamed;

/**
 * Clears the owner's flag when run.
 */
public final class ResetFlagRunnable implements Runnable {

    public final ConfigContext owner;

    public ResetFlagRunnable(ConfigContext owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        owner.pendingFlag.set(false);

    }

}
