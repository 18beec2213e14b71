/*
 * Resolves a Compose typeface request to a platform Typeface synchronously, choosing by the kind
 * of font family: default, named or already loaded. Any other family yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;

public final class PlatformFontResolver implements TypeResolver {
    public static final int $stable = 8;
    /**
     * Created once per resolver and shared by every request it handles.
     */
    public final PlatformTypefaces platformTypefaces = PlatformTypefacesKt.PlatformTypefaces();

    @Override // unnamed.TypeResolver
    public TypefaceResult resolve(TypefaceRequest request, FontLoader loader, Function1 callback, Function1 fallback) {
        Typeface typeface;
        ComposeFontFamily fontFamily = request.getFontFamily();
        PlatformTypefaces typefaces = this.platformTypefaces;
        // A missing family is treated like the default family, so only the requested weight and
        // style are applied to the system default.
        if (fontFamily == null || (fontFamily instanceof DefaultFontFamily)) {
            typeface = typefaces.createDefault_FO1MlWM(request.getFontWeight(), request.getFontStyle___LCdwA());
        } else if (fontFamily instanceof FontFamilySource) {
            typeface = typefaces.createNamed_RetOiIg((FontFamilySource) request.getFontFamily(), request.getFontWeight(), request.getFontStyle___LCdwA());
        } else {
            // Other family types return null here; the loader, callback and fallback arguments are
            // not used on any path.
            if (!(fontFamily instanceof LoadedFontFamily)) {
                return null;
            }
            // Loaded families supply their own typeface, which also receives the requested font
            // synthesis, unlike the default and named branches.
            typeface = ((AndroidComposeTypeface) ((LoadedFontFamily) request.getFontFamily()).getTypeface()).getNativeTypeface_PYhJU0U(request.getFontWeight(), request.getFontStyle___LCdwA(), request.getFontSynthesis_GVVA2EU());
        }
        return new ResolvedTypeface(typeface, false, 2, null);
    }
}
