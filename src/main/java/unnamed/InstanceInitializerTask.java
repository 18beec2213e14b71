/*
 * Builds an InstanceSubscriber when run. call fetches the InstanceIdStore for the context and
 * executor, then assembles a Dispatcher from the session store, event logger and messaging
 * instance. It passes these, with the settings cache, context and executor, to the subscriber.
 * Being a Callable, the task can be submitted to an executor, so this setup can happen off the
 * calling thread.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceInitializerTask implements Callable {

    public final Context context;

    public final ScheduledThreadPoolExecutor executor;

    public final InstanceSettings settingsCache;

    public final EventLogger eventLogger;

    public final FirebaseMessaging messaging;

    public final SessionStore sessionStore;

    public InstanceInitializerTask(Context context,
                                   ScheduledThreadPoolExecutor executor,
                                   InstanceSettings settingsCache,
                                   EventLogger eventLogger,
                                   FirebaseMessaging messaging,
                                   SessionStore sessionStore) {
        this.context = context;
        this.executor = executor;
        this.settingsCache = settingsCache;
        this.eventLogger = eventLogger;
        this.messaging = messaging;
        this.sessionStore = sessionStore;
    }

    @Override
    public Object call() {
        InstanceIdStore instanceIdStore = InstanceIdStore.getInstance(this.context, this.executor);

        // A fresh Dispatcher is created on every call, so two calls yield subscribers that share
        // no dispatcher.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.sessionStore = this.sessionStore;
        dispatcher.eventLogger = this.eventLogger;
        dispatcher.messaging = this.messaging;

        return new InstanceSubscriber(this.settingsCache, instanceIdStore, dispatcher, this.context, this.executor);
    }
}
