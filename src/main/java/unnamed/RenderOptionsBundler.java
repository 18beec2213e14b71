/*
 * fillBundle casts its argument to Bundle and writes two booleans taken from the options. It
 * writes only when the options are non-null and the renderOptions setting reads false; otherwise
 * the bundle is left unchanged.
 */
package unnamed;

import android.os.Bundle;

/**
 * Writes the render options into a bundle.
 */
public final class RenderOptionsBundler implements BundleWriter {
    public final RenderOptions options;

    public RenderOptionsBundler(RenderOptions renderOptions) {
        this.options = renderOptions;
    }

    @Override
    public final void fillBundle(Object bundle) {
        // Callers must pass a Bundle; any other type throws ClassCastException here.
        Bundle parsedBundle = (Bundle) bundle;
        RenderOptions renderOptions = this.options;
        if (renderOptions != null) {
            AdSetting renderOptionsKey = AdSettings.renderOptions;
            if (!(Boolean) SettingsProvider.getInstance().getValue(renderOptionsKey)) {
                parsedBundle.putBoolean("render_in_browser", renderOptions.shouldRenderInBrowser());
                parsedBundle.putBoolean("disable_ml", renderOptions.shouldDisableMl());
            }
        }

    }
}
