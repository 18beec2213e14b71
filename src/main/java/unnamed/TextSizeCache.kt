/*
 * Caches the minimum text size for the resolved style, density and font resolver, recomputing it
 * only after an input changes. update and updateTypeface compare new inputs with the stored ones
 * and raise the dirty flag on any difference. cachedMinSizeOrComputeMinSize applies the typeface
 * first, then recomputes and clears the flag only when it is raised.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.MutableState

public class TextSizeCache(
    public var layoutDirection: LayoutDirection,
    public var density: Density,
    public var fontFamilyResolver: FontFamily.Resolver,
    public var resolvedStyle: androidx.compose.ui.text.y,
    public var typeface: Any?,
) {
    // Set whenever an input changes; cleared once the min size has been recomputed.
    public val dirty: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Holds Zero until the first computation; since dirty starts true, the first call always
     * computes.
     */
    public var cachedMinSize: PackedSize = PackedSize.Zero

    public fun cachedMinSizeOrComputeMinSize(typeface: Any?): PackedSize {
        updateTypeface(typeface)

        if (dirty.value) {
            cachedMinSize = computeMinSize(fontFamilyResolver)
            dirty.value = false
        }

        return cachedMinSize
    }

    /**
     * Only the style, density and resolver feed the size; layout direction and typeface just mark
     * it stale.
     */
    public fun computeMinSize(fontFamilyResolver: FontFamily.Resolver): PackedSize {
        return computeSizeForDefaultText(
            resolvedStyle,
            density,
            fontFamilyResolver
        )
    }

    public fun update(
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: Density = this.density,
        fontFamilyResolver: FontFamily.Resolver = this.fontFamilyResolver,
        resolvedStyle: androidx.compose.ui.text.y = this.resolvedStyle,
        typeface: Any? = this.typeface,
    ) {
        // Any of these four differing stores all four and marks the cache stale.
        if (layoutDirection != this.layoutDirection ||
            density != this.density ||
            fontFamilyResolver != this.fontFamilyResolver ||
            resolvedStyle != this.resolvedStyle
        ) {
            this.layoutDirection = layoutDirection
            this.density = density
            this.fontFamilyResolver = fontFamilyResolver
            this.resolvedStyle = resolvedStyle
            dirty.value = true
        } else {
            updateTypeface(typeface)
        }
    }

    public fun updateTypeface(typeface: Any?) {
        if (typeface != this.typeface) {
            this.typeface = typeface
            dirty.value = true
        }
    }
}
