/*
 * Checks two delivery rules of ProfileEventDispatcher. A follow-able update goes to every
 * registered receiver, in the order they were set. An open-level change request goes only to the
 * listener set last.
 */
package unnamed

import net.daum.android.cafe.model.profile.Member
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileEventDispatcherTest {
    private val dispatcher = ProfileEventDispatcher.getInstance()

    @Test
    fun aFollowAbleChangeReachesEveryRegisteredReceiver() {
        val heard = mutableListOf<String>()
        dispatcher.setOnUpdateProfileFollowAbleListener(DataReceiver<Boolean> { heard += "a:$it" })
        dispatcher.setOnUpdateProfileFollowAbleListener(DataReceiver<Boolean> { heard += "b:$it" })
        dispatcher.onUpdateProfileFollowAble(false)
        // Both receivers hear the same value, in the order they were set.
        assertEquals(listOf("a:false", "b:false"), heard)
    }

    @Test
    fun anOpenLevelRequestGoesToTheLastListenerSet() {
        val heard = mutableListOf<String>()
        dispatcher.setOnRequestChangeUserInfoOpenLevelListener { heard += "first" }
        dispatcher.setOnRequestChangeUserInfoOpenLevelListener { heard += "second" }
        // The cast gives null the Member type the call expects, and a null member still reaches
        // the listener.
        dispatcher.onRequestChangeUserInfoOpen(null as Member?)
        // Setting a second listener replaced the first instead of adding to it.
        assertEquals(listOf("second"), heard)
    }
}
