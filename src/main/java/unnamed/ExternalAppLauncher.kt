package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import java.net.URISyntaxException

/**
 * Hands URLs that the in-app browser does not show to other apps: a plain view intent, an app
 * scheme that falls back to the app's market page, or an "intent:" URL.
 */
object ExternalAppLauncher {

    /** Opens the URL in whatever app handles it; nothing happens when no app does. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(browsableIntent(Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app for this URL.
        }
    }

    /** Opens the URL in its app, or the market page of packageName when that app is missing. */
    @JvmStatic
    fun openUrlOrMarket(activity: Activity, url: String, packageName: String) {
        try {
            activity.startActivity(browsableIntent(Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            openMarket(activity, packageName)
        }
    }

    /**
     * Opens an "intent:" URL; when no app takes it, its browser_fallback_url is tried, then the
     * market page of its package.
     */
    @JvmStatic
    fun openIntentUrl(activity: Activity, url: String) {
        val intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            val packageName = intent.`package`
            when {
                !fallbackUrl.isNullOrEmpty() -> openUrl(activity, fallbackUrl)
                !packageName.isNullOrEmpty() -> openMarket(activity, packageName)
            }
        }
    }

    private fun openMarket(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // No market app either.
        }
    }

    private fun browsableIntent(uri: Uri): Intent =
        Intent(Intent.ACTION_VIEW, uri).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            component = null
            selector = null
        }
}
