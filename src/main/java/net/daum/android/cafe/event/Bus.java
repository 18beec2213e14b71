/*
 * A single process-wide instance keeps one list of subscriptions, each pairing a subscriber object
 * with one annotated method and its thread mode. register and unregister change that list under
 * the instance lock. post copies the matching entries under the same lock and calls them outside
 * it, so a handler may register or unregister. Main-thread delivery is queued and checked against
 * the list again when it runs.
 */
package net.daum.android.cafe.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: register() subscribes an object's {@link Subscribe} methods (one parameter each),
 * post() calls every registered method whose parameter type accepts the event, on the posting thread or,
 * for {@link ThreadMode#MAIN}, on the main thread.
 */
public class Bus {
    private static final Bus INSTANCE = new Bus();

    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Bus get() {
        return INSTANCE;
    }

    /**
     * Registering an object that is already registered does nothing, so repeated calls add no
     * duplicate deliveries. The walk covers each superclass below Object, and getDeclaredMethods
     * includes private methods, which setAccessible lets Method.invoke call.
     */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, method, subscribe.threadMode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        // Walking backwards keeps the indices valid while removing; a forward walk would skip the
        // entry after each removed one.
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).subscriber == subscriber) {
                subscriptions.remove(i);
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                // Matching is by assignability, so a method taking a supertype or interface
                // receives every subtype's events, and an Object parameter receives all events.
                if (s.method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                    targets.add(s);
                }
            }
        }
        for (Subscription s : targets) {
            // A MAIN subscriber posted to from another thread is queued; all other cases run here,
            // in order, and an exception from one subscriber stops delivery to the ones after it.
            if (s.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> {
                    // Subscription has no equals, so this checks that this exact entry is still
                    // listed; an unregister between post and run drops the call.
                    if (isActive(s)) {
                        s.invoke(event);
                    }
                });
            } else {
                s.invoke(event);
            }
        }
    }

    private synchronized boolean isActive(Subscription s) {
        return subscriptions.contains(s);
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final ThreadMode threadMode;

        Subscription(Object subscriber, Method method, ThreadMode threadMode) {
            this.subscriber = subscriber;
            this.method = method;
            this.threadMode = threadMode;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
