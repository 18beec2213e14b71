/*
 * Assigns a named WebView profile to a given WebView, only when a profile config has been set. A
 * failure is logged as a warning instead of propagating.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewProfileConfigurer {
   public ProfileConfig profile;

   public final void applyProfile(WebView webView) {
      if (this.profile != null) {
         try {
            WebViewCompatHelper.setProfile(webView, "GMA_WEBVIEW_PROFILE");
            LogTags.log("WebViewCompat Profile is defined");
         } catch (IllegalStateException e) {
            String message = "WebViewCompat error: " + e;
            int level = LogTags.level;
            Logger5.warn(message);
            Settings setting = AdSettings.webViewProfileSetting;
            if(((Boolean)SettingsProvider.getInstance().get(setting)) == true) {
               ServiceLocator.getClock().logException(e, "WebViewCompat.setProfile");
            }
         }

      }
   }
}
