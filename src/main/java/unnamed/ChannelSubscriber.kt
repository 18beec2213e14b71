/*
 * Feeds an Rx-style observer's events into a coroutine producer channel. Each item is sent with
 * trySendBlocking, and an error or completion closes the channel. The shared AtomicReference keeps
 * at most one subscription, and any later disposable is disposed at once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ChannelSubscriber(
    private val channel: ProducerScope<Any?>,
    private val subscription: AtomicReference<RxDisposable>
) : RxObserver {

    override fun onSubscribe(d: RxDisposable) {
        // A compareAndSet that loses a race loops, then sees the winning subscription and disposes
        // d.
        while (true) {

            val current = subscription.get()
            if (current !== null) {
                d.dispose()
                return
            }

            if (subscription.compareAndSet(
                    current,
                    d
                )
            ) break
        }
    }

    override fun onError(e: Throwable) {
        channel.close(e)
    }

    override fun onNext(t: Any?) {
        try {
            // An interrupt while blocked drops that item without closing the channel.
            channel.trySendBlocking(t)
        } catch (_: InterruptedException) {
        }
    }

    override fun onComplete() {
        channel.close()
    }
}
