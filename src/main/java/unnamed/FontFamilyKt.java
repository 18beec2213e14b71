/*
 * Builds a font family in one of two ways. A list or varargs of fonts is wrapped as a list family,
 * and a single typeface is wrapped as a typeface family.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.text.font.Font;

public abstract class FontFamilyKt {
    public static final ComposeFontFamily FontFamily(List<? extends Font> fonts) {
        return new ListFontFamily(fonts);
    }

    public static final ComposeFontFamily FontFamily(ComposeTypeface original) {
        return new TypefaceFontFamily(original);
    }

    public static final ComposeFontFamily FontFamily(Font... fontResources) {
        List fonts = ArraysKt.asList(fontResources);
        return new ListFontFamily(fonts);
    }
}
