package net.daum.android.cafe.activity.map

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.model.map.AttachMapModel
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The map screen as the write editor opens it to attach a place (DaumMapViewActivity_.intent, map mode 2): it shows
 * its navigation bar with the attach button hidden until a place is picked, and the button hands the place back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DaumMapViewActivityTest {
    @Test
    fun theAttachButtonHandsThePickedPlaceBack() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val intent = DaumMapViewActivity_.intent(context).mapMode(DaumMapViewActivity.MAP_MODE_REG).get()
        val activity = Robolectric.buildActivity(DaumMapViewActivity_::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.findViewById<NewCafeLayout>(R.id.cafe_layout).navigationBar
        assertEquals(context.getString(R.string.NavigationBar_string_title_attach_map),
            bar.findViewById<TextView>(R.id.navigation_title).text.toString())
        val attach = bar.findViewById<TextView>(R.id.navigation_button_attach)
        assertEquals(View.GONE, attach.visibility)

        // A place picked on the map (MapRegistFragment hands it to the screen) shows the button; a tap returns it.
        activity.setAttachMapData(AttachMapModel().apply { label = "City hall"; positionX = "126.97"; positionY = "37.56" })
        assertEquals(View.VISIBLE, attach.visibility)
        attach.performClick()
        assertTrue(activity.isFinishing)
        val place = shadowOf(activity).resultIntent.getSerializableExtra(DaumMapViewActivity.PARAM_MAP_DATA) as AttachMapModel
        assertEquals("City hall", place.label)
    }
}
