package net.daum.android.cafe.appwidget.trend

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

/**
 * The trend home-screen widget: the launcher finds it in its four sizes (the manifest's TrendReceivers with their
 * appwidget-provider info), so a user can place it.
 */
@RunWith(RobolectricTestRunner::class)
class TrendWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theLauncherFindsTheTrendWidgetInEachSize() {
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
        val found = app.packageManager.queryBroadcastReceivers(update, PackageManager.GET_META_DATA)
            .associate { it.activityInfo.name to it.activityInfo.metaData?.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) }
        val sizes = listOf(TrendReceiver::class.java, TrendReceiver2x2::class.java, TrendReceiver4x2::class.java, TrendReceiver4x3::class.java)
        assertEquals(sizes.map { it.name }.toSet(), found.keys)
        // Each one's info is an appwidget-provider whose first layout the host can show before Glance draws.
        found.values.forEach { info ->
            val xml = app.resources.getXml(info!!)
            while (xml.next() != XmlPullParser.START_TAG) Unit
            assertEquals("appwidget-provider", xml.name)
            val layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
            assertEquals("layout", app.resources.getResourceTypeName(layout))
        }
    }
}
