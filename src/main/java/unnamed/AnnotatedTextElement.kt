/*
 * Carries the text, style and layout options for an AnnotatedTextNode and keeps that node in sync
 * with them. create builds a fresh node from every property, and update pushes the same values
 * into an existing node. equals and hashCode decide whether two elements hold the same
 * configuration, so both must cover every property that create and update pass along.
 */
package unnamed

/**
 * Modifier element holding the text, style and layout options that are applied to an [AnnotatedTextNode].
 */
class AnnotatedTextElement(
    val text: androidx.compose.ui.text.b,
    val style: androidx.compose.ui.text.y,
    val fontFamilyResolver: FontResolver,
    val onTextLayout: ((Any?) -> Any?)? = null,
    val overflow: OverflowMode = OverflowMode.Clip,
    val softWrap: Boolean = true,
    val maxLines: Int = Int.MAX_VALUE,
    val minLines: Int = 1,
    val placeholders: List<*>? = null,
    val onPlaceholderLayout: ((Any?) -> Any?)? = null,
    val selectionController: TextSelectionController? = null,
    val color: ColorSource? = null,
    val linkHandler: LinkHandler? = null
) : ModifierElement<AnnotatedTextNode>() {

    /**
     * Passes the properties in constructor order; update below takes them in a different order, so
     * a new property must be placed correctly in both calls.
     */
    override fun create(): AnnotatedTextNode {
        return AnnotatedTextNode(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionController,
            color,
            linkHandler
        )
    }

    /**
     * Hands the current values to an existing node instead of building a new one; the argument
     * order here differs from the constructor's, with placeholders before minLines and
     * fontFamilyResolver after softWrap.
     */
    override fun update(node: AnnotatedTextNode) {
        node.update(
            text,
            style,
            placeholders,
            minLines,
            maxLines,
            softWrap,
            fontFamilyResolver,
            overflow,
            onTextLayout,
            onPlaceholderLayout,
            selectionController,
            color,
            linkHandler
        )
    }

    /**
     * Left empty, so no properties are reported for inspection.
     */
    override fun InspectorData.inspectableProperties() {
    }

    /**
     * Checks all thirteen constructor properties, and a mismatch in any one of them makes the
     * elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AnnotatedTextElement) return false
        if (color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (linkHandler != other.linkHandler) return false
        // Both callbacks are compared by reference, so two distinct lambda instances with the same
        // body count as different.
        if (onTextLayout !== other.onTextLayout) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        if (selectionController != other.selectionController) return false

        return true
    }

    /**
     * Folds the same thirteen properties as equals with the usual multiplier 31 and uses 0 for
     * each null optional value, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        result = 31 * result + (selectionController?.hashCode() ?: 0)
        result = 31 * result + (linkHandler?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
