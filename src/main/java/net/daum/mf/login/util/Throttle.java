/*
 * Merges bursts of onEvent calls into one callback run. The first event schedules a TimerTask
 * after mTimeout milliseconds, and later events are ignored while it is pending. When the timer
 * fires, the task posts to the Handler, whose runnable clears the pending task and runs the
 * callback unless it was cancelled. Constructors without a Timer use one shared static Timer.
 */
package net.daum.mf.login.util;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class Throttle {

    public static final int DEFAULT_DELAY_MILLIS = 1000;

    /**
     * Shared by every Throttle built without an explicit Timer, so all their delays run on this
     * one timer thread.
     */
    private static Timer TIMER = new Timer();

    private final Timer mTimer;
    private final Handler mHandler;
    private final Runnable mCallback;
    private final long mTimeout;
    private MyTimerTask mRunningTimerTask;

    public Throttle(Handler handler, Runnable callback) {
        this(handler, callback, DEFAULT_DELAY_MILLIS);
    }

    public Throttle(Handler handler, Runnable callback, long timeoutMillis) {
        this(handler, callback, timeoutMillis, TIMER);
    }

    public Throttle(Handler handler, Runnable callback, long timeoutMillis, Timer timer) {

        mTimer = timer;
        mHandler = handler;
        mCallback = callback;
        mTimeout = timeoutMillis;
    }

    /**
     * With a 1000 ms timeout, events at 0, 200 and 900 ms give one callback near 1000 ms; an event
     * after the callback has started schedules a new one.
     */
    public void onEvent() {
        if (!isCallbackScheduled()) {
            mRunningTimerTask = new MyTimerTask();
            mTimer.schedule(mRunningTimerTask, mTimeout);
        }
    }

    private boolean isCallbackScheduled() {
        return mRunningTimerTask != null;
    }

    /**
     * Clearing the field lets the next onEvent schedule afresh; if the task already posted to the
     * handler, mCanceled stops the callback.
     */
    public void cancel() {
        if (mRunningTimerTask != null) {
            mRunningTimerTask.cancel();
            mRunningTimerTask = null;
        }
    }

    private class MyTimerTask extends TimerTask {

        /**
         * Set by cancel and read on the handler thread.
         */
        private boolean mCanceled;

        @Override
        public void run() {
            mHandler.post(new HandlerRunnable());
        }

        @Override
        public boolean cancel() {
            mCanceled = true;
            return super.cancel();
        }

        private class HandlerRunnable implements Runnable {
            @Override
            public void run() {
                // Cleared before the callback runs, so the callback itself can call onEvent to
                // schedule the next run.
                mRunningTimerTask = null;
                if (!mCanceled) {
                    mCallback.run();
                }
            }
        }
    }
}
