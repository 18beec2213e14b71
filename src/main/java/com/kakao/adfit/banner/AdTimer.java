/*
 * Timer contract for scheduling delayed blocks, cancelling them, and measuring elapsed and
 * remaining time.
 */
package com.kakao.adfit.banner;

import kotlin.jvm.functions.Function0;

public interface AdTimer {
    void cancel();

    void destroy();

    long elapsedMillis();

    boolean isRunning();

    long remainingMillis();

    void runAfter(long delayMillis, Function0 block);

    void start();

    void startFor(long duration);
}
