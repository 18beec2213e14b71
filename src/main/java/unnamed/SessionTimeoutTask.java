/*
 * Scheduled task that applies a stored session timeout to the owner's measurement object when
 * executed.
 */
package unnamed;

public final class SessionTimeoutTask extends ScionTask {
    public final long sessionTimeout;
    public final MeasurementOwner owner;

    public SessionTimeoutTask(MeasurementOwner owner, long sessionTimeout) {
        super(owner, true);
        this.owner = owner;
        this.sessionTimeout = sessionTimeout;
    }

    @Override
    public final void execute() {
        // The measurement object is read at execution time, not at construction, and checkNotNull
        // guards it.
        Preconditions3.checkNotNull(this.owner.measurement).setSessionTimeoutDuration(this.sessionTimeout);
    }
}
