/*
 * Provides one-shot cancellation. cancel() sets the flag and runs every registered callback while
 * holding the lock. The token registers callbacks, or runs a callback at once if cancellation has
 * already happened.
 */
package com.naver.ads.deferred

import unnamed.AdListener2

class CancellationTokenSource {
    var cancelled: Boolean = false
        private set
    private val lock = Any()
    private val callbacks = mutableListOf<Runnable>()
    val token: AdListener2 by lazy { SourceCancellationToken(this) }

    fun cancel() {
        // The check outside the lock lets repeated cancel calls return without running callbacks
        // again.
        if (!cancelled) {
            synchronized(lock) {
                cancelled = true
                for (callback in callbacks) {
                    callback.run()
                }
            }
        }
    }

    private class SourceCancellationToken(private val source: CancellationTokenSource) :
        AdListener2 {
        override fun isCancellationRequested(): Boolean {
            return source.cancelled
        }

        override fun register(runnable: Runnable): AdListener2 {
            // The flag check and the add share cancel's lock, so each callback either runs at once
            // or runs during cancel, and is never missed.
            synchronized(source.lock) {
                if (source.cancelled) {
                    runnable.run()
                } else {
                    source.callbacks.add(runnable)
                }
            }
            return this
        }
    }
}
