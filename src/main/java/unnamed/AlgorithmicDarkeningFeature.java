/*
 * Refines the inherited WebView feature check for algorithmic darkening by adding a version gate
 * on older platforms, which parses the leading digits of the loaded WebView package's version
 * name.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureSupportCheck {
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override // unnamed.FeatureSupportCheck
    public boolean isSupportedByWebView() {
        boolean isSupportedByWebView = super.isSupportedByWebView();
        if (!isSupportedByWebView || Build.VERSION.SDK_INT >= 29) {
            return isSupportedByWebView;
        }
        // Below API 29 the loaded WebView must be at least major version 105
        PackageInfo currentLoadedWebViewPackage = WebViewPackageHelper.getCurrentLoadedWebViewPackage();
        if (currentLoadedWebViewPackage == null) {
            return false;
        }
        Matcher matcher = this.versionPattern.matcher(currentLoadedWebViewPackage.versionName);
        // For a version name "104.0.1" the anchored pattern captures "104", which fails the test;
        // a name without leading digits makes find() false, so the feature is reported
        // unsupported.
        return matcher.find() && Integer.parseInt(currentLoadedWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
    }
}
