/*
 * Checks that EventFeature sends produced events onto its EventBus2, where a collector filtered by
 * type sees only the matching events.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

class EventFeatureTest {
    /**
     * An event that is not a drawer action, used to show that the filter passes over it.
     */
    private object OtherEvent : BusEvent

    @Test
    fun aPopularDrawerCollectorGetsOnlyTheDrawerActions() = runBlocking {
        val feature = EventFeature(EventBus2())
        // the home screen's view model listens to the shared bus for the drawer actions
        val received = async(start = CoroutineStart.UNDISPATCHED) {
            feature.eventBus.events.filterIsInstance<DailyCategoriesDialogAction>().first()
        }

        feature.produceEvent(OtherEvent)
        feature.produceEvent(ClosePopularDrawer.INSTANCE)

        // The same singleton instance arrives, not a copy.
        assertSame(ClosePopularDrawer.INSTANCE, received.await())
    }
}
