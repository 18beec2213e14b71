/*
 * Decides what happens when the web view asks to open a URL. It checks one fixed address prefix
 * first, then the URI scheme, then substrings of the query. It returns true when it has handled
 * the URL itself: by launching an external app or market, by opening a new browser screen, or by
 * navigating inside the app. It returns false to let the view load the URL. isFromAd changes how
 * intent and unknown schemes are treated. handleReturnUrl and handleCancelUrl both close the
 * activity, and only the return path sets RESULT_OK.
 */
package net.daum.android.cafe.activity.webbrowser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView

import java.net.URISyntaxException

import unnamed.ExternalAppLauncher
import unnamed.UrlSchemeHandler
import net.daum.android.cafe.util.scheme.CafeScheme

class WebBrowserUrlHandler (val activity: WebBrowserActivity) : UrlSchemeHandler {
    override fun handleScheme(url: String, view: WebView): Boolean {
        // The lowercase copy is used only for the prefix and substring checks so that they ignore
        // case; the original url is what gets passed on.
        val lowerCaseUrl = url.lowercase()
        val uri = Uri.parse(url).normalizeScheme()
        val uriSchema = uri.scheme

        // This is checked before the scheme switch, so this https address goes to
        // ExternalAppLauncher.openUrl and never reaches the query-parameter rules.
        if (lowerCaseUrl.startsWith("https://cs.cafe.example/redbell")) {
            Log.d("WebBrowserActivity","Opening external browser for REDBELL URL: $url\n${Log.getStackTraceString(Throwable())}")
            ExternalAppLauncher.openUrl(activity, url)
            return true
        }

        when(uriSchema) {
            "kakaoplus", "kakaotalk" -> {
                Log.d("WebBrowserActivity","Opening market for KakaoTalk. URL: $url\n${Log.getStackTraceString(Throwable())}")
                // The app's package name is passed along with the URL; the same pattern repeats in
                // the three branches below.
                ExternalAppLauncher.openUrlOrMarket(activity, url, "com.kakao.talk")
                return true
            }
            "kakaostory", "storylink" -> {
                Log.d("WebBrowserActivity","Opening market for KakaoStory. URL: $url\n${Log.getStackTraceString(Throwable())}")
                ExternalAppLauncher.openUrlOrMarket(activity, url, "com.kakao.story")
                return true
            }
            "daummaps" -> {
                Log.d("WebBrowserActivity","Opening market for Daum Maps. URL: $url\n${Log.getStackTraceString(Throwable())}")
                ExternalAppLauncher.openUrlOrMarket(activity, url, "net.daum.android.map")
                return true
            }
            "daumapps"-> {
                Log.d("WebBrowserActivity","Opening market for Daum App. URL: $url\n${Log.getStackTraceString(Throwable())}")
                ExternalAppLauncher.openUrlOrMarket(activity, url, "net.daum.android.daum")
                return true
            }
            "daumcafe" -> {
                // A CafeScheme is built from the parsed uri and handles navigation inside the app.
                CafeScheme.getCafeScheme(uri).goAppHomeWithScheme(activity)
                return true
            }
            "intent" -> {
                if (activity.isFromAd) {
                    try {
                        // For ad pages the intent is parsed here and restricted: it gets the
                        // BROWSABLE category, and its component and selector are cleared so that
                        // the target cannot be named explicitly.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        activity.startActivity(intent)
                        return true
                    } catch (e: ActivityNotFoundException) {
                        // When nothing can handle the intent, the URI is parsed again to read
                        // browser_fallback_url, which is loaded in this screen. Without that
                        // extra, the URL is still reported as handled.
                        val fallbackUrl = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            Log.d("WebBrowserActivity","Ad intent fallback. Loading URL in self: $fallbackUrl\n${Log.getStackTraceString(Throwable())}")
                            activity.loadUrl(fallbackUrl)
                            return true
                        }
                        return true
                    } catch (e: URISyntaxException) {
                        // A malformed intent URL is reported as handled, so the web view does not
                        // try to load it.
                        return true
                    }
                }
                Log.d("WebBrowserActivity","Handling general intent scheme. URL: $url\n${Log.getStackTraceString(Throwable())}")
                // Pages not from an ad hand the whole intent URL to ExternalAppLauncher instead.
                ExternalAppLauncher.openIntentUrl(activity, url)
                return true
            }
            "http", "https", null -> {
                // Left to the query parameter checks below
            }
            else -> {
                // On ad pages an unknown scheme is dropped, but true is still returned, so the
                // view never loads it.
                if (!activity.isFromAd) {
                    Log.d("WebBrowserActivity","Opening external browser for unknown scheme. URL: $url\n${Log.getStackTraceString(Throwable())}")
                    ExternalAppLauncher.openUrl(activity, url)
                }
                return true
            }
        }

        // The checks run in order and the first match wins. For example, "...?newwindow=n&type=o"
        // opens a NotOpenForever screen and never reaches the type=o rule.
        if (lowerCaseUrl.contains("newwindow=n")) {
            WebBrowserActivity.intent(activity)
                .url(url)
                .type(WebBrowserType.NotOpenForever)
                .start()
            return true
        }
        if (lowerCaseUrl.contains("newwindow=d")) {
            WebBrowserActivity.intent(activity)
                .url(url)
                .type(WebBrowserType.NotOpenToday)
                .start()
            return true
        }
        if (lowerCaseUrl.contains("type=i")) {
            WebBrowserActivity.intent(activity)
                .url(url)
                .type(WebBrowserType.Default)
                .start()
            return true
        }

        // On ad pages type=o is ignored and the URL falls through to false.
        if (!activity.isFromAd && lowerCaseUrl.contains("type=o")) {
            Log.d("WebBrowserActivity","Opening external browser due to 'type=o'. URL: $url\n${Log.getStackTraceString(Throwable())}")
            ExternalAppLauncher.openUrl(activity, url)
            return true
        }
        // Returning false leaves the URL for the WebView to load itself.
        return false
    }

    override fun handleReturnUrl(url: String, view: WebView): Boolean {
        // The caller receives RESULT_OK only through this path.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return true
    }

    override fun handleCancelUrl(url: String, view: WebView): Boolean {
        // No result is set here, so the caller gets the default result.
        activity.finish()
        return true
    }
}
