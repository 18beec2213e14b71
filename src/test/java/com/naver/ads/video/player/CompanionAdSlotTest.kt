/*
 * Checks when a CompanionAdSlot reports itself filled and how its click listener list treats
 * duplicates. In the test, the slot is filled only while a view carrying its tag sits in a visible
 * parent inside the slot's container.
 */
package com.naver.ads.video.player

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.naver.ads.internal.video.CompanionAdSlotImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompanionAdClickListener

@RunWith(RobolectricTestRunner::class)
class CompanionAdSlotTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aSlotIsFilledOnlyWhileItsTaggedViewSitsInAVisibleParent() {
        val container = FrameLayout(context)
        // A new slot over an empty container is not filled.
        val slot = CompanionAdSlot.create(300, 250, container, CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD)
        assertFalse(slot.isFilled)

        val parent = FrameLayout(context)
        // The view gets the implementation's tag and is nested one level down in a parent, and
        // that parent is then added to the container.
        parent.addView(View(context).apply { tag = (slot as CompanionAdSlotImpl).tag })
        container.addView(parent)
        assertTrue(slot.isFilled)

        // Another slot has a tag of its own, so the same view does not fill it.
        assertFalse(CompanionAdSlot.create(300, 250, container, CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD).isFilled)

        // Hiding the parent with GONE unfills the slot, even though the tagged view is still
        // attached.
        parent.visibility = View.GONE
        assertFalse(slot.isFilled)
    }

    @Test
    fun removingAListenerDropsOnlyOneOfItsCopies() {
        val slot = CompanionAdSlot.create(0, 0, FrameLayout(context), CompanionAdSlot.RenderingType.ALLOW_ONLY_CONCURRENT) as CompanionAdSlotImpl
        val listener = CompanionAdClickListener { }

        // Adding the same listener twice keeps two entries. One remove then leaves exactly one, so
        // the list allows duplicates and removal takes out a single occurrence.
        slot.addClickListener(listener)
        slot.addClickListener(listener)
        slot.removeClickListener(listener)

        assertEquals(listOf(listener), slot.clickListeners)
    }
}
