/*
 * WebView feature descriptor that reports support only when the MULTI_PROFILE feature check also
 * passes.
 */
package unnamed;

public final class MultiProfileWebViewSupport extends WebViewApiFeature {
    @Override
    public boolean isSupportedByWebView() {
        // Returns false early when MULTI_PROFILE is unsupported; otherwise the inherited check
        // decides.
        if (!WebViewFeatureSupport.isFeatureSupported("MULTI_PROFILE")) return false;
        return super.isSupportedByWebView();
    }

    public MultiProfileWebViewSupport(String featureName, String internalFeatureName) {
        super(featureName, internalFeatureName);
    }
}
