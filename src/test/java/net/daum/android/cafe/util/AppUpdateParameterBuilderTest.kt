/*
 * Checks AppUpdateParameterBuilder, which builds an update page URL from its setters plus the
 * device's SDK level, model and installed app stores, and its static store helpers. A store counts
 * as installed once a launcher activity is registered for its package with Robolectric's package
 * manager. The tests check the full URL, the store codes sent, the only-Play-Store check and the
 * refusal to build without an installed version.
 */
package net.daum.android.cafe.util

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateParameterBuilderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Registers a resolvable MAIN/LAUNCHER activity for the package, the form in which the builder
     * finds an installed store here.
     */
    private fun install(pkg: String) {
        val intent = Intent(Intent.ACTION_MAIN).setPackage(pkg).addCategory(Intent.CATEGORY_LAUNCHER)
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(intent, info)
    }

    @Test
    fun theUpdatePageIsToldTheAppVersionsDeviceAndTheInstalledStoresItAccepts() {
        install("com.android.vending")
        install("com.skt.skaf.A000Z00040")
        val url = AppUpdateParameterBuilder()
            .setAppName("Daum Cafe")
            .setInstalledVersion("1.0")
            .setLastestVersion("2.0")
            .setUpdateWebUrl("https://update.test/page")
            .setAvailableMarkets("am,ts")
            .setMode("force")
            .buildUpdateWebUrl(context)
        // The builder adds platform, sdkVersion, lang and deviceModelName itself, between the
        // versions and the stores. Spaces become %20, not +, in both the app name and the model,
        // and the stores comma becomes %2C.
        assertEquals(
            "https://update.test/page?appName=Daum%20Cafe&installedVersion=1.0&lastestVersion=2.0&platform=android" +
                "&sdkVersion=${Build.VERSION.SDK_INT}&lang=ko&deviceModelName=${java.net.URLEncoder.encode(Build.MODEL, "UTF-8").replace("+", "%20")}" +
                "&stores=am%2Cts&mode=force",
            url,
        )
        // With both packages installed, makeStores lists both codes.
        assertEquals("am,ts", AppUpdateParameterBuilder.makeStores(context))
        // The accepted markets narrow the value: only ts is accepted, so only ts is sent, although
        // both stores are installed.
        assertEquals("ts", AppUpdateParameterBuilder().setAvailableMarkets("ts").buildStoresParameterValue(context))
    }

    @Test
    fun onlyThePlayStoreMeansAnUpdateCanGoStraightToIt() {
        // With no store package installed, hasAppStore is false.
        assertFalse(AppUpdateParameterBuilder.hasAppStore(context))
        install("com.android.vending")
        // With only the Play Store package installed, the check holds even though ts is also
        // accepted; once the second package is installed it fails for am,ts, yet holds again when
        // only am is accepted.
        assertTrue(AppUpdateParameterBuilder.hasOnlyAndroidMarket(context, "am,ts"))
        install("com.skt.skaf.A000Z00040")
        assertFalse(AppUpdateParameterBuilder.hasOnlyAndroidMarket(context, "am,ts"))
        assertTrue(AppUpdateParameterBuilder.hasOnlyAndroidMarket(context, "am"))
    }

    /**
     * No installed version is set, so building throws IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun aMissingVersionIsRefused() {
        AppUpdateParameterBuilder().setAppName("a").setUpdateWebUrl("u").setLastestVersion("2").buildUpdateWebUrl(context)
    }
}
