/*
 * Session handler that hands all its collaborators, the reporter included, to the base class, and
 * on finish asks the reporter to report.
 */
package unnamed;

public final class SessionFinishHandler extends SessionHandlerBase {
    public final Reporter reporter;

    public SessionFinishHandler(

            SessionStarter sessionStarter,
            SessionTracker sessionTracker,
            OnceSetWrapper onceSetWrapper,
            SessionObserver sessionObserver,
            SetEventHandler setEventHandler,
            AdLoadTimeoutListener adLoadTimeoutListener,
            PairSetWrapper pairSetWrapper,
            LifecycleDispatcher lifecycleDispatcher,
            AdEventDispatcher adEventDispatcher,
            AdEventDispatcher2 secondaryAdEventDispatcher,
            Reporter reporter
    ) {
        super(
                sessionStarter,
                sessionTracker,
                onceSetWrapper,
                sessionObserver,
                setEventHandler,
                adLoadTimeoutListener,
                pairSetWrapper,
                lifecycleDispatcher,
                adEventDispatcher,
                secondaryAdEventDispatcher,
                reporter
        );

        // The reporter is also kept here so onFinish can call it directly.
        this.reporter = reporter;
    }

    @Override
    public final void onFinish() {
        // No super call is made, so this single report call replaces any finish handling in the
        // base class.
        this.reporter.report();
    }
}
