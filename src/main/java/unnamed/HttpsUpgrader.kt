/*
 * Holds a static helper that upgrades http URIs on matching hosts to https.
 */
package unnamed

import android.net.Uri
import android.webkit.URLUtil

abstract class HttpsUpgrader {
    companion object {
        // Rewrites plain http URLs on daum.net hosts to https; other URIs are returned unchanged.
        @JvmStatic
        fun httpToHttps(uri: Uri): Uri {
            var resultUri = uri
            val stringUri = uri.toString()

            // isHttpUrl checks the string's scheme prefix, so https and other schemes skip the
            // rewrite.
            if (URLUtil.isHttpUrl(stringUri)) {
                val host = uri.host
                if (host != null && host.endsWith("daum.net")) {
                    resultUri = Uri.parse(
                        stringUri.replace(
                            "http://",
                            "https://"
                        )
                    )
                }
            }
            return resultUri
        }
    }
}
