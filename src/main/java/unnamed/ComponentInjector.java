/*
 * Carries eight collaborators fixed at construction and hands them to a SignalInfo on inject. Four
 * of them, plus a callback built from sourceFactory, are written into the signal's state under
 * that state's lock. The remaining three are then passed to the signal's bind.
 */
package unnamed;

public final class ComponentInjector {
    public final StringConfig config;
    public final ClickUrlHelper logger;
    public final AdConfig eventBus;
    public final AdEventDispatcher scheduler;
    public final Tracker tracker;
    public final SourceFactory sourceFactory;
    public final Renderer renderer;

    public final PairSetWrapper listener;

    public ComponentInjector(Tracker tracker, SourceFactory sourceFactory, Renderer renderer, AdEventDispatcher scheduler, PairSetWrapper listener, AdConfig eventBus,
                             StringConfig config, ClickUrlHelper logger) {
        this.tracker = tracker;
        this.sourceFactory = sourceFactory;
        this.renderer = renderer;
        this.scheduler = scheduler;
        this.listener = listener;
        this.eventBus = eventBus;
        this.config = config;
        this.logger = logger;
    }

    public final void inject(SignalInfo signal) {
        SourceFactory factory = this.sourceFactory;
        SignalState state = signal.state;
        // This is a method reference only, so create runs when the callback is invoked, not during
        // injection.
        Callback callback = factory::create;
        synchronized(state) {
            state.tracker = this.tracker;
            state.renderer = this.renderer;
            state.scheduler = this.scheduler;
            state.listener = this.listener;
            state.callback = callback;
        }

        // bind is called after the lock is released, so the state fields are already set.
        signal.bind(this.eventBus, this.config, this.logger);

    }
}
