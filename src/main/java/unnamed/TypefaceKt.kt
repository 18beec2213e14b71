/*
 * Converts native Android typefaces into font family types, either wrapped as a provider or as a
 * font family built on that provider. The deprecated context-based overload tests the family's
 * concrete type in a fixed order, and for any other type it logs and returns null.
 */
@file:JvmName("TypefaceKt")

package unnamed

import android.content.Context
import android.graphics.Typeface as NativeTypeface

fun Typeface(typeface: NativeTypeface): FontFamilyProvider = WrappedTypeface(typeface)

fun FontFamily(typeface: NativeTypeface): FontFamilyBase = FontFamilyKt.FontFamily(Typeface(typeface))

@Deprecated(
    message = "This API is deprecated with the introduction of async fonts which cannot resolve in this context. To preload fonts, use FontFamily.Resolver.",
    replaceWith = ReplaceWith("FontFamily.Resolver.preload(fontFamily, Font.AndroidResourceLoader(context))"),
    level = DeprecationLevel.WARNING
)
fun Typeface(
    context: Context,
    fontFamily: FontFamilyBase,
    styles: List<Pair<FontWeight, FontStyle2>>? = null
): FontFamilyProvider? {
    if (fontFamily is FontListFamily) {
        return FontListTypeface(fontFamily, context, styles)
    }
    if (fontFamily is FontFamilySource) {
        return AndroidTypefaceFont(fontFamily)
    }
    if (fontFamily is DefaultFontFamily) {
        return DefaultFamilyTypeface()
    }
    // A loaded family already carries its typeface, so it is returned as is, without wrapping.
    if (fontFamily is LoadedFontFamily) {
        return fontFamily.typeface
    }
    Logger3.unexpectedType()
    return null
}
