/*
 * Checks ViewHolderLifecycleOwner, whose lifecycle state is driven by bind and unbind once init
 * has been called. Bound to a host lifecycle, it follows the host's state until the host is
 * destroyed, and from then on it stays DESTROYED whatever is bound. Bound to nothing, it sits at
 * STARTED until unbind destroys it.
 */
package net.daum.mf.login.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHolderLifecycleOwnerTest {

    /**
     * A minimal owner whose LifecycleRegistry the test moves by hand.
     */
    private class Host : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun followsTheBoundLifecycleAndEndsForGoodWithIt() {
        val host = Host()
        host.registry.currentState = Lifecycle.State.RESUMED
        val owner = ViewHolderLifecycleOwner()
        // Both tests call init before any bind.
        owner.init()

        owner.bind(host.lifecycle)
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)

        // Setting DESTROYED on the host's registry walks it down through the states, and the bound
        // owner follows it to destroyed.
        host.registry.currentState = Lifecycle.State.DESTROYED
        assertTrue(owner.isDestroyed)

        // once destroyed it binds no more
        owner.bind(null)
        assertEquals(Lifecycle.State.DESTROYED, owner.lifecycle.currentState)
    }

    @Test
    fun withoutALifecycleItStartsAndUnbindingEndsIt() {
        val owner = ViewHolderLifecycleOwner()
        owner.init()
        // With no lifecycle to follow, the owner stops at STARTED rather than RESUMED.
        owner.bind()
        assertEquals(Lifecycle.State.STARTED, owner.lifecycle.currentState)

        owner.unbind()
        assertTrue(owner.isDestroyed)
    }
}
