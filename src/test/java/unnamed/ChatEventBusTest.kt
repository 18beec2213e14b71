/*
 * Checks that an event produced on ChatEventBus reaches a collector of its events flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.model.chat.ChatInfoType
import net.daum.android.cafe.model.chat.ChatRoomPushInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatEventBusTest {
    @Test
    fun aProducedEventReachesTheListsThatCollect() = runBlocking {
        val bus = ChatEventBus()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
        // before produceEvent. Started later, it could miss the event.
        val received = async(start = CoroutineStart.UNDISPATCHED) { bus.events.first() }
        val event = ChatRoomPushEvent(ChatRoomPushInfo(ChatInfoType.values()[0], "grp", "user", true, false))
        bus.produceEvent(event)
        assertEquals(event, received.await())
    }
}
