/*
 * Groups four handlers that share one message subscription bound to the player core's looper, and
 * registers a lifecycle observer on the core. The subscription is created before the handlers, and
 * each handler gets this owner and its own int argument. release clears the subscription's
 * messages and removes the observer, which undoes what the constructor registered.
 */
package unnamed;

import android.os.Looper;

public final class MessageHandlerOwner {
    public final MediaHandler mediaHandler;
    public final PlaybackHandler playbackHandler;
    public final PlaybackPositionTracker timerHandler;
    public final RetryHandler retryHandler;
    public final Subscription subscription;
    public final ListenerList listeners = new ListenerList();
    public final InitializerAdapter lifecycleObserver;

    public MessageHandlerOwner(Host playerCore, ResponseCallback5 mediaQueue, ClientFactory6 clock2, int i, int i2, int i3, int windowSize) {
        this.host = playerCore;
        this.gateway = mediaQueue;
        Looper looper = playerCore.getLooper();
        // The handler is bound to the core's looper, and its dispatch callback receives this
        // owner.
        this.subscription = ((HandlerClientFactory) clock2).createHandler(looper, new MessageDispatchCallback(this));
        this.mediaHandler = new MediaHandler(this, i);
        this.playbackHandler = new PlaybackHandler(this, i2);
        this.timerHandler = new PlaybackPositionTracker(this, i3);
        this.retryHandler = new RetryHandler(this, windowSize);
        this.lifecycleObserver = new InitializerAdapter(this);
        playerCore.addListener(this.lifecycleObserver);
    }

    public final void release() {
        this.subscription.clearMessages(null);
        this.host.removeListener(this.lifecycleObserver);
    }

    public final ResponseCallback5 gateway;

    public final Host host;
}
