/*
 * Drives NativeAdLoader under Robolectric with a hand-made lifecycle owner and a listener that
 * records its callbacks. The tests read the outcome right after load returns, so in this setup the
 * NO_AD error reaches the listener before load returns. The owner's lifecycle state decides
 * whether load starts at all. The constructor and load check their arguments by throwing
 * IllegalArgumentException.
 */
package com.kakao.adfit.ads.media

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.kakao.adfit.ads.AdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdLoaderTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe builds a registry without the main-thread check, so a test can set its
         * state directly.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Counts successes and keeps each error code in arrival order, so a test can tell one error
     * from several.
     */
    private class RecordingListener : NativeAdLoader.AdLoadListener {
        val errors = mutableListOf<Int>()
        var loaded = 0

        override fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>) {
            loaded++
        }

        override fun onAdLoadError(loader: NativeAdLoader, errorCode: Int) {
            errors.add(errorCode)
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aLoadEndsWithNoAdAndFreesTheLoaderForTheNextOne() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val loader = NativeAdLoader(context, owner, "client-1")
        val listener = RecordingListener()

        // The count 2 asks for two ads, and true means the loader took the request.
        assertTrue(loader.load(2, listener))

        assertEquals(listOf(AdError.NO_AD.errorCode), listener.errors)
        assertEquals(0, listener.loaded)
        // The finished load clears isLoading, so a second load on the same loader is taken again.
        assertFalse(loader.isLoading)
        assertTrue(loader.load(1, listener))
    }

    @Test
    fun aDestroyedOwnerRefusesTheLoadWithoutACallback() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val loader = NativeAdLoader(context, owner, "client-1")
        // The owner is destroyed only after the loader is built, so the refusal comes from the
        // state at load time.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        val listener = RecordingListener()

        // A refused load returns false and never calls the listener.
        assertFalse(loader.load(1, listener))
        assertTrue(listener.errors.isEmpty())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aCountBelowOneIsRejected() {
        // A count of 0 throws even with the owner still in its initial state.
        NativeAdLoader(context, Owner(), "client-1").load(0, RecordingListener())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aBlankClientIdIsRejected() {
        // A client id of only whitespace counts as blank, and the constructor throws.
        NativeAdLoader(context, Owner(), " ")
    }

    @Test
    fun aRequestLoadReportsTheErrorWithItsOwnRequest() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.STARTED }
        val loader = NativeAdLoader(context, owner, "client-1")
        val request = NativeAdRequest.Builder().setAdCount(1).setKeyword("cafe").build()
        var reported: Pair<NativeAdRequest, Int>? = null

        loader.load(request, object : NativeAdLoader.AdLoadWithRequestListener {
            override fun onAdLoaded(loader: NativeAdLoader, request: NativeAdRequest, binders: List<NativeAdBinder>) {
            }

            override fun onAdLoadError(loader: NativeAdLoader, request: NativeAdRequest, errorCode: Int) {
                reported = request to errorCode
            }
        })

        // The error callback pairs NO_AD with a request equal to the one that load was given.
        assertEquals(request to AdError.NO_AD.errorCode, reported)
        // A failed load clears the request's keyword too, so a later load doesn't send it again.
        assertNull(loader.extras.getString("ukeyword"))
    }
}
