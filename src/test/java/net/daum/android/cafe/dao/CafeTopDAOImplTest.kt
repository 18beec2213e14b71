/*
 * Checks the requests CafeTopDAOImpl makes for startup info and for the versioned article scripts
 * and styles. Each request is recorded by RecordingHttpExecutor under the test API root. The
 * startup test registers a launcher entry with the package manager shadow, so the DAO finds that
 * store installed.
 */
package net.daum.android.cafe.dao

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.dao.RecordingHttpExecutor.Call
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.V1
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.recording
import net.daum.android.cafe.dao.RecordingHttpExecutor.Companion.withApiRoot
import net.daum.android.cafe.util.VersionHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CafeTopDAOImplTest {

    @Test
    fun theStartupInfoRequestTellsTheInstalledStoresAndVersions() = withApiRoot {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registers a launcher activity for the store package with Robolectric's package manager.
        // The expected stores value am depends on this registration.
        val play = Intent(Intent.ACTION_MAIN).setPackage("com.android.vending").addCategory(Intent.CATEGORY_LAUNCHER)
        shadowOf(context.packageManager).addResolveInfoForIntent(
            play, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Main" } },
        )
        val dao = CafeTopDAOImpl()
        val http = dao.recording()
        dao.getAppInitInfo(context)
        // installedVersion and sdkVersion come from the running build and SDK level, so the
        // expectation computes them the same way instead of fixing them.
        assertEquals(
            Call(
                "$V1/init/aos", "GET",
                mapOf("stores" to "am", "installedVersion" to VersionHelper.getVersionCode().toString(), "platform" to "android", "sdkVersion" to Build.VERSION.SDK_INT.toString()),
            ),
            http.last,
        )
    }

    @Test
    fun articleScriptsAndStylesAreAskedByVersion() = withApiRoot {
        val dao = CafeTopDAOImpl()
        // The canned body carries a jsVersion so checkJsCssVersion has something to bind. The
        // later calls only check URLs, each with its version or ids placed in the path.
        val http = dao.recording("""{"jsVersion":"7"}""")
        dao.checkJsCssVersion()
        assertEquals("$V1/static/ver/aos", http.last.url)
        dao.getArticleJs("7")
        assertEquals("$V1/static/js/aos/7", http.last.url)
        dao.getArticleCss("5")
        assertEquals("$V1/static/css/5", http.last.url)
        dao.getFavoriteComments("grp", "fld", "9")
        assertEquals("$V1/favorite/comments/grp/fld/9", http.last.url)
    }
}
