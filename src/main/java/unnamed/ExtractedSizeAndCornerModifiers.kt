/*
 * Holds modifiers split into size-or-corner ones and the rest, both empty by default.
 */
package unnamed

private data class ExtractedSizeAndCornerModifiers(
    val sizeAndCornerModifiers: GlanceModifier = GlanceModifier,
    val nonSizeOrCornerModifiers: GlanceModifier = GlanceModifier,
)
