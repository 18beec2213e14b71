/*
 * Base for session components that initialize once. The constructor raises the session's component
 * count, and each successful initialization raises its initialized count, so the two counts can be
 * compared. initializeIfNeeded and forceInitialize both refuse a second call; checkInitialized
 * guards use before initialization.
 */
package unnamed;

public abstract class TimeZoneInfoBase extends SessionComponent {
    public boolean initialized;

    public TimeZoneInfoBase(Session2 session) {
        super(session);
        // Counting in the constructor means every subclass instance is counted, whether or not it
        // is ever initialized.
        this.session.componentCount++;
    }

    public abstract boolean onInitialize();

    public void onPreInitialize() {
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            ModeDispatcher.throwIllegalState("Not initialized");
        }
    }

    public final void initializeIfNeeded() {
        if (this.initialized) {
            ModeDispatcher.throwIllegalState("Can't initialize twice");
        } else if (!onInitialize()) {
            this.session.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void forceInitialize() {
        if (this.initialized) {
            ModeDispatcher.throwIllegalState("Can't initialize twice");
            return;
        }
        // Runs the hook and then marks the component initialized without consulting onInitialize.
        onPreInitialize();
        this.session.initializedCount.incrementAndGet();
        this.initialized = true;
    }
}
