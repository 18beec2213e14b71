/*
 * Thread that runs the given Runnable at maximum thread priority.
 */
package com.kakao.tv.player.network.concurrent;

public class IOThread extends Thread {

    public IOThread(Runnable runnable) {
        super(runnable);

        this.setPriority(MAX_PRIORITY);
    }

    @Override
    public void run() {
        super.run();
    }
}
