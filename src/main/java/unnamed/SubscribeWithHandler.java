/*
 * Observable that, on each subscription, wraps the downstream observer in a HandlerObserver
 * carrying the stored action and subscribes that wrapper to the source.
 */
package unnamed;

public final class SubscribeWithHandler extends Observable {
    public final Source source;
    public final CallbackAction scheduler;

    public SubscribeWithHandler(Source source, CallbackAction action) {
        this.source = source;
        this.scheduler = action;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer2) {
        HandlerObserver handlerObserver = new HandlerObserver(observer2, this.scheduler);
        this.source.subscribe(handlerObserver);
    }
}
