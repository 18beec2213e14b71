package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.Channel

class ProducerCoroutine(parentContext: CoroutineContext, channel: Channel) :
    ChannelCoroutine(parentContext, channel, true, true), ProducerScope {

    // Closes the channel with the failure; reports it only if nothing else took care of it
    override fun handleJobException(e: Throwable, handled: Boolean) {
        if (channel.close(e) || handled) return
        getContext().handleCoroutineException(e)
    }

    override fun isActive() = super.isActive()

    override fun onCompleted(value: Unit) {
        // Normal completion closes the channel without a cause, so receivers stop iterating.
        channel.close()
    }
}
