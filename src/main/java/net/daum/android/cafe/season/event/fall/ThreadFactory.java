package net.daum.android.cafe.season.event.fall;

import android.os.Process;

/**
 * Makes threads named after the given prefix ("fall_anim-1", ...) that run at the given Process priority.
 */
public class ThreadFactory implements java.util.concurrent.ThreadFactory {
    private final String name;
    private final int priority;
    private int count;

    public ThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        }, name + "-" + (++count));
    }
}
