package com.kakao.tv.player.network.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Supplies executors with IOThread instances, so every pooled task runs at maximum priority.
 */
public class IOThreadFactory implements ThreadFactory {
    public IOThreadFactory() {
    }

    /**
     * Constructs a new {@code Thread}.  Implementations may also initialize
     * priority, name, daemon status, {@code ThreadGroup}, etc.
     *
     * @param r a runnable to be executed by new thread instance
     * @return constructed thread
     */
    @Override
    public Thread newThread(Runnable r) {
        return new IOThread(r);
    }
}
