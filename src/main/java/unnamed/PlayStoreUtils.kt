package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import net.daum.android.cafe.util.Share

/**
 * Opens the app's own page in the store app; without a store app nothing happens.
 */
object PlayStoreUtils {
    @JvmStatic
    fun openMarketDaumCafe(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Share.MARKET_URL))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app on the device.
        }
    }
}
