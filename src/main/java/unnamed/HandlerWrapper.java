/*
 * Adapts an Android Handler to the Subscription interface. Each obtainMessage wraps the handler's
 * own message in a PooledMessage taken from a shared static pool, and sendMessage sends it through
 * the wrapper. Empty-message sends, removals, checks and posts go straight to the handler. Both
 * obtain and recycle lock the pool list, so the pool can be shared across threads and wrappers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * An implementation of {@link Subscription} that delegates dispatching
 * and scheduling to a {@link Handler}. Instances of {@link PooledMessage} wrap the
 * returned {@link HandlerMessage} messages so they can be recycled.
 */
public final class HandlerWrapper implements Subscription {

    /** Pool of recycled messages, holding at most 50. */
    public static final ArrayList<PooledMessage> pool = new ArrayList<>(50);

    /**
     * Every call reaches this handler, so its looper decides which thread runs the messages and
     * posted runnables.
     */
    public final Handler handler;

    /**
     * Once the pool holds 50 wrappers, further recycled ones are dropped instead of stored.
     */
    public static void recycle(PooledMessage message) {
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(message);
            }
        }
    }

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * Taking from the end of the list means removal shifts nothing; an empty pool yields a new
     * wrapper.
     */
    public static PooledMessage obtain() {
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new PooledMessage();
            }
            return pool.remove(pool.size() - 1);
        }
    }

    @Override
    public Looper getLooper() {
        return handler.getLooper();
    }

    @Override
    public HandlerMessage obtainMessage(int what) {
        PooledMessage msg = obtain();
        // setUp links the handler's message to this wrapper; every obtainMessage overload repeats
        // this step.
        msg.setUp(handler.obtainMessage(what), this);
        return msg;
    }

    @Override
    public HandlerMessage obtainMessage(int what, Object obj) {
        PooledMessage msg = obtain();
        msg.setUp(handler.obtainMessage(what, obj), this);
        return msg;
    }

    @Override
    public HandlerMessage obtainMessage(int what, int arg1, int arg2) {
        PooledMessage msg = obtain();
        msg.setUp(handler.obtainMessage(what, arg1, arg2), this);
        return msg;
    }

    @Override
    public HandlerMessage obtainMessage(int what, int arg1, int arg2, Object obj) {
        PooledMessage msg = obtain();
        msg.setUp(handler.obtainMessage(what, arg1, arg2, obj), this);
        return msg;
    }

    @Override
    public boolean sendMessage(HandlerMessage message) {
        // Only messages made by this class's obtainMessage may be passed here; any other
        // HandlerMessage type fails the PooledMessage cast.
        return ((PooledMessage) message).sendAtFrontOfQueue(handler);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    @Override
    public boolean sendEmptyMessageDelayed(int what, int delay) {
        return handler.sendEmptyMessageDelayed(what, delay);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
        return handler.sendEmptyMessageAtTime(what, uptimeMs);
    }

    @Override
    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    @Override
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    @Override
    public boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    @Override
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMs) {
        return handler.postDelayed(runnable, delayMs);
    }
}
