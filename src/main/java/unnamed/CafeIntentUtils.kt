package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.util.Share

/**
 * Intents that leave the app: the store page of the app and web pages opened in a browser.
 */
object CafeIntentUtils {
    /**
     * Opens the app's page in the store app; with no store app the web page of the store is
     * opened instead.
     */
    @JvmStatic
    fun openMarketDaumCafe(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Share.MARKET_URL)))
        } catch (e: ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
        }
    }

    /**
     * Opens [url] in the browser; nothing happens when no app can show it.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger.e(e)
        }
    }

    /**
     * Appends each entry of [query] to [url] as an encoded query parameter, in the map's order.
     */
    @JvmStatic
    fun buildUrlWithQuery(url: String, query: Map<String, String>): String {
        val builder = Uri.parse(url).buildUpon()
        query.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
