/*
 * Opens GetPhotoDialog on a Robolectric activity and finds its rows in the CafeDialog's
 * cafe_alert_list ListView. Tapping a row and cancelling each reach the listener as an Item value.
 * The variant without delete shows one row fewer.
 */
package net.daum.android.cafe.activity.photo

import android.app.Activity
import android.widget.ListView
import net.daum.android.cafe.R
import net.daum.android.cafe.widget.CafeDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GetPhotoDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aTappedRowIsReportedAsItsItemAndACancelAsCancel() {
        val picked = mutableListOf<GetPhotoDialog.Item>()
        GetPhotoDialog.show(activity, listener = { picked.add(it) })

        val dialog = ShadowDialog.getLatestDialog() as CafeDialog
        val list = dialog.findViewById<ListView>(R.id.cafe_alert_list)!!
        assertEquals(
            listOf("Take a photo", "Choose from album", "Delete photo"),
            (0 until list.adapter.count).map { list.adapter.getItem(it).toString() },
        )
        // Position 2 is the third row, "Delete photo", so the listener gets DELETE.
        list.performItemClick(null, 2, 2L)
        dialog.cancel()
        // Idling the main looper delivers the cancel, which must reach the listener as CANCEL
        // after DELETE.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(GetPhotoDialog.Item.DELETE, GetPhotoDialog.Item.CANCEL), picked)
    }

    @Test
    fun withoutAPhotoThereIsNoDeleteRow() {
        GetPhotoDialog.showWithoutDelete(activity, listener = {})

        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.cafe_alert_list)!!
        // Only the take and choose rows remain.
        assertEquals(2, list.adapter.count)
    }
}
