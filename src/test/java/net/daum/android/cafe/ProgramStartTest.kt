package net.daum.android.cafe

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.init.InitActivity
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment
import net.daum.android.cafe.v5.presentation.screen.home.HomeViewModel
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start as build-tools/start.sh runs it: MainApplication, the launcher InitActivity, then the
 * screen that it routes to, with the home items that the API stand-in (stubs/cafe-api, CAFE_API_URL) answers;
 * its picture goes to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun FragmentManager.find(): HomeFragment? =
        fragments.firstNotNullOfOrNull { it as? HomeFragment ?: it.childFragmentManager.find() }

    @Test
    fun theLauncherReachesTheHomeScreen() {
        // The system starts the manifest's providers with the app: AndroidX Startup's runs the app's initializers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The notification permission was answered before, so the launcher does not ask for it again.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Not made visible: its splash screen holds every frame until the activity finishes.
        val init = Robolectric.buildActivity(InitActivity::class.java, launch).create().start().postCreate(null).resume()
        val next = waitFor("InitActivity to route") { shadowOf(init.get()).nextStartedActivity }
        assertEquals(next.toString(), HomeMainActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeMainActivity::class.java, next).setup()
        val fragment: Fragment = waitFor("the home fragment") { home.get().supportFragmentManager.find() }
        val viewModel = ViewModelProvider(fragment)[HomeViewModel::class.java]
        val items = waitFor("the home items from the API") { viewModel.currentState.homeItems.items.takeIf { it.isNotEmpty() } }
        assertTrue(items.toString(), items.size > 1)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root: View = home.get().window.decorView
        assertNotNull(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
