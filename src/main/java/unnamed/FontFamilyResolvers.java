/*
 * Turns an older resource loader into a font family resolver. Each factory wraps the loader in an
 * adapter and passes it to FontFamilyResolverImpl, with the remaining constructor arguments left
 * unset.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;

/**
 * Helpers for deprecated Font.ResourceLoader.
 */
public abstract class FontFamilyResolvers {
    @DeprecatedApi(message = "This exists to bridge existing Font.ResourceLoader APIs, and should be removed with them", replaceWith = @ReplacementHint(expression = "createFontFamilyResolver()", imports = {}))
    public static final FontResolver createFontFamilyResolver(ResourceLoader resourceLoader) {
        return new FontFamilyResolverImpl(new ResourceLoaderAdapter(resourceLoader), null, null, null, null, 30, null);
    }

    @DeprecatedApi(message = "This exists to bridge existing Font.ResourceLoader subclasses to be used as aFontFamily.ResourceLoader during upgrade.", replaceWith = @ReplacementHint(expression = "createFontFamilyResolver()", imports = {}))
    public static final FontResolver createFontFamilyResolver(ResourceLoader resourceLoader, Context context) {
        // Only the application context reaches the adapter, so an activity or other short-lived
        // context passed in is not kept by the resolver.
        return new FontFamilyResolverImpl(new ContextResourceLoaderAdapter(resourceLoader, context.getApplicationContext()), null, null, null, null, 30, null);
    }
}
