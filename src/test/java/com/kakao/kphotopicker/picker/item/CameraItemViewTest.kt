/*
 * Checks the camera tile of the picker grid. Two clicks in a row reach the listener once,
 * reporting the tile's own view id. The tile is also described to accessibility as a Button
 * labelled Take a picture.
 */
package com.kakao.kphotopicker.picker.item

import android.os.Looper
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.databinding.KphotopickerItemCameraPickerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraItemViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun repeatedTapsWithinASecondOpenTheCameraOnce() {
        val clicks = mutableListOf<Int>()
        val holder = CameraItemView(
            KphotopickerItemCameraPickerBinding.inflate(LayoutInflater.from(context)),
            object : ItemClickListener {
                override fun click(viewId: Int, position: Int) {
                    clicks += viewId
                }
            }
        )

        // Both clicks happen before any time passes on the main looper, so the second lands within
        // a second of the first and is ignored.
        holder.itemView.performClick()
        holder.itemView.performClick()
        // Idling runs any click handling posted to the main looper before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(holder.itemView.id), clicks)
    }

    @Test
    fun tileIsAnnouncedAsATakePictureButton() {
        val holder = CameraItemView(KphotopickerItemCameraPickerBinding.inflate(LayoutInflater.from(context)), null)

        val info = AccessibilityNodeInfo.obtain()
        holder.itemView.onInitializeAccessibilityNodeInfo(info)

        // This class name makes accessibility services announce the tile as a button.
        assertEquals(Button::class.java.name, info.className)
        assertEquals("Take a picture", holder.itemView.contentDescription)
    }
}
