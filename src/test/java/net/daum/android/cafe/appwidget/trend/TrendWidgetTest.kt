package net.daum.android.cafe.appwidget.trend

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.net.URL
import java.time.Duration

/**
 * The trend home-screen widget: the launcher finds it in its four sizes (the manifest's TrendReceivers with their
 * appwidget-provider info), so a user can place it; the app's start queues TrendWorker, which loads the trends from
 * the API stand-in (stubs/cafe-api, v1/apphome/trends) into the cache that a placed TrendWidget draws.
 */
@RunWith(RobolectricTestRunner::class)
class TrendWidgetTest {
    companion object {
        /**
         * A test JVM keeps WorkManager's process-wide instance from an earlier test's app, where Glance's sessions would
         * run against that app's widget manager; a device process starts without one, so this test's app makes its own.
         */
        @BeforeClass
        @JvmStatic
        fun forgetAnEarlierAppsWorkManager() {
            listOf("sDelegatedInstance", "sDefaultInstance").forEach {
                WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
        }
    }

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

    private fun views(view: View?): List<View> =
        if (view is ViewGroup) listOf<View>(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOfNotNull(view)

    @Test
    @Config(application = MainApplication::class)
    fun aPlacedWidgetShowsTheTrendsAndItsTitleOpensTheTrendPage() {
        // The system starts the manifest's providers with the app: AndroidX Startup's runs the app's initializers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // MainApplication.onCreate queued the periodic TrendWorker; WorkManager runs it in the app's process.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (DataStoreManager.getStringSync("WIDGET_TREND", "").isNotEmpty()) break
            Thread.sleep(50)
        }
        // The launcher places the 4x2 widget: it binds an id to the receiver with the cell size, and the system sends
        // the receiver its first update.
        val manager = AppWidgetManager.getInstance(app)
        val receiver = ComponentName(app, TrendReceiver4x2::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val size = Bundle().apply { putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(SizeF(300f, 180f))) }
        assertTrue(manager.bindAppWidgetIdIfAllowed(1, receiver, size))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        // Glance composes it in a WorkManager session on the main thread, on its own frame clock. The trends that the
        // stand-in answers (its home API beside CAFE_API_URL's path): the first six fill both columns.
        val served = URL(System.getenv("CAFE_API_URL").replace("/mcafe/api/", "/api/") + "v1/apphome/trends").readText()
        val terms = Gson().fromJson(served, HomeTrendKeywordItemModel::class.java).searchTerms.map { it.term }.take(6)
        assertTrue(terms.isNotEmpty())
        var texts = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = views(shadowOf(manager).getViewFor(1)).filterIsInstance<TextView>().map { it.text.toString() }
            if (texts.containsAll(terms)) break
            Thread.sleep(25)
        }
        assertTrue(texts.toString(), texts.containsAll(terms + "Trending searches"))
        // The title row opens the app's trend page (WidgetSchemeTabAction through Glance's callback receiver).
        views(shadowOf(manager).getViewFor(1)).first { it.hasOnClickListeners() }.performClick()
        var opened: Intent? = null
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            opened = shadowOf(app).nextStartedActivity
            if (opened != null) break
            Thread.sleep(25)
        }
        assertEquals("daumcafe://searchtop?type=trend", opened?.dataString)
    }
}
