/*
 * Makes pool threads that run at maximum priority, named from a label, a pool counter shared by
 * all factories, and a thread counter for each factory.
 */
package com.kakao.tv.player.network.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class KTVThread(r: Runnable, name: String) : Thread(r, name) {
    init {
        priority = Thread.MAX_PRIORITY
    }

    class Factory constructor(name: String) : ThreadFactory {
        companion object {
            private val poolNumber = AtomicInteger(1)
        }

        private val threadNumber = AtomicInteger(1)
        /**
         * For example, if this is the second factory created, with "ktv-api", its threads are
         * named "ktv-api-pool-2-thread-1", then "-thread-2", and so on.
         */
        private val namePrefix = "$name-pool-${poolNumber.getAndIncrement()}-thread-"

        override fun newThread(r: Runnable): Thread = KTVThread(r, namePrefix + threadNumber.getAndIncrement())
    }
}
