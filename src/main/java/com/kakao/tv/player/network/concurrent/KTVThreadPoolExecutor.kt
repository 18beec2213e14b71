/*
 * Creates thread pools whose threads come from KTVThread.Factory, with factory methods for cached,
 * fixed, four-thread and single-thread shapes. After each task runs, a task submitted as a Future
 * is checked. If it is done, its result is fetched, and cancellation, execution or interruption
 * failures are discarded.
 */
package com.kakao.tv.player.network.concurrent

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class KTVThreadPoolExecutor(
    name: String,
    corePoolSize: Int,

    maximumPoolSize: Int,
    keepAliveTime: Long,

    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>
) : ThreadPoolExecutor(
    corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, KTVThread.Factory(name)
) {

    companion object {
        fun newCachedThreadPool(name: String): ExecutorService {
            // With zero core threads and a SynchronousQueue, each task goes straight to an idle
            // thread or a new one. Threads that stay idle for 60 seconds end.
            return KTVThreadPoolExecutor(name, 0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue())
        }

        fun newFixedThreadExecutor(name: String, threadCount: Int): ExecutorService {
            // Core size equals max size and the queue is unbounded, so extra tasks wait in the
            // queue instead of adding threads.
            return KTVThreadPoolExecutor(name, threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        }

        fun newMultiThreadPool(name: String): ExecutorService {
            return KTVThreadPoolExecutor(name, 4, 4, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        }

        fun newSingleThreadExecutor(name: String): ExecutorService {
            return KTVThreadPoolExecutor(name, 1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        }
    }

    override fun afterExecute(r: Runnable, t: Throwable?) {
        super.afterExecute(r, t)
        // An exception thrown by a plain Runnable arrives as t. A task wrapped by submit keeps its
        // failure inside the Future, so t is null for it.
        if (null == t && r is Future<*>) {
            try {

                val future = r as Future<*>
                // The isDone check means get returns at once instead of blocking the pool thread.
                if (future.isDone) future.get()
            } catch (e: CancellationException) {

            } catch (e: ExecutionException) {

            } catch (e: InterruptedException) {
            }

        }
    }
}
