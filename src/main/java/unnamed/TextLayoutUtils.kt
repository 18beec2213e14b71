package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.TextLayoutResult

object TextLayoutUtils {
    /**
     * Checks if [layoutInput] has the same inputs as the new ones, which are represented
     * by rest of the parameters.
     *
     * @return true if this layout can be reused for a new text layout with the given inputs.
     */
    @JvmStatic
    @JvmName("canReuse_7_7YC6M")
    fun canReuse(
        layoutInput: TextLayoutResult,
        text: AnnotatedString,
        style: TextStyle,
        placeholders: List<AnnotatedString.Range<*>>,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        density: Density,
        layoutDirection: LayoutDirection,
        fontFamilyResolver: FontFamily.Resolver,
        constraints: Long
    ): Boolean {
        // These are the inputs that produced the existing layout.
        val input = layoutInput.layoutInput
        // A layout whose resolved fonts are stale cannot be reused
        if (layoutInput.multiParagraph.intrinsics.hasStaleResolvedFonts) {
            return false
        }

        // if layout input is the same, can reuse (without losing embedded styles of text)
        if (input.text == text &&
            input.style.hasSameLayoutAffectingAttributes(style) &&
            input.placeholders == placeholders &&
            input.maxLines == maxLines &&
            input.softWrap == softWrap &&
            TextOverflow.equals_impl0(input.getOverflow_gIe3tQ8(), overflow) &&
            input.density == density &&
            input.layoutDirection == layoutDirection &&
            input.fontFamilyResolver == fontFamilyResolver
        ) {
            // A different minimum width rules out reuse even when every other input matches.
            if (Constraints.getMinWidth_impl(constraints) !=
                Constraints.getMinWidth_impl(
                    input.getConstraints_msEJaDk()
                )
            ) {
                return false
            }

            // Without soft wrap or ellipsis, line breaks do not depend on the maximum width. For
            // example, max widths of 200 and 300 with clipping both reuse the same layout.
            if (!softWrap &&
                !TextOverflow.equals_impl0(
                    overflow,
                    TextOverflow.Companion.getEllipsis_gIe3tQ8()
                )
            ) {
                return true
            }

            // If softWrap is true or overflow is ellipsis, the layout will depend on the
            // maxWidth so we have to check to see if max bounds are the same
            if (Constraints.getMaxWidth_impl(
                    constraints
                ) ==
                Constraints.getMaxWidth_impl(input.getConstraints_msEJaDk()) &&
                Constraints.getMaxHeight_impl(
                    constraints
                ) ==
                Constraints.getMaxHeight_impl(input.getConstraints_msEJaDk())
            ) {
                return true
            }
        }

        return false
    }

    /**
     * Returns the line height at the specified offset. If the offset does not point to
     * any character, returns 0.
     */
    @JvmStatic
    fun getLineHeight(layoutInput: TextLayoutResult, offset: Int): Float {
        // A negative offset or empty text yields 0 without consulting the paragraph.
        if (offset < 0 || layoutInput.layoutInput.text.length == 0) {
            return 0.0f
        }
        // This is the last visible line, the smaller of maxLines - 1 and lineCount - 1. For
        // example, maxLines 2 and lineCount 5 give line 1.
        val lastLine =
            (layoutInput.multiParagraph.maxLines - 1)
                .coerceAtMost(layoutInput.multiParagraph.lineCount - 1)
        // Offsets in lines cut off by maxLines clamp to the last visible line, so the end check
        // below reports them as invisible.
        val line =
            layoutInput.multiParagraph.getLineForOffset(
                offset
            ).coerceAtMost(lastLine)
        val lineEndIndex =
            layoutInput.multiParagraph.getLineEnd(
                line
            )
        return if (offset > lineEndIndex) {
            // return 0 when given offset is invisible
            0f
        } else {
            layoutInput.multiParagraph.getLineHeight(line)
        }
    }

    /**
     * Checks if the offset for the given position is inside the given selection range.
     *
     * @param position The position for which to decide whether it is in the selection or not.
     * @param selectionRange [TextRange] for the current selection.
     *
     * @return True if the current position is inside the selection.
     */
    @JvmStatic
    @JvmName("isPositionInsideSelection_uaM50fQ")
    fun isPositionInsideSelection(
        layoutInput: TextLayoutResult,
        position: Long,
        selectionRange: TextRange?
    ): Boolean {
        // A collapsed range, where start equals end, selects no character.
        if (selectionRange == null || TextRange.getCollapsed_impl(selectionRange.unbox_impl())) {
            return false
        }

        // The offset for a position may belong to the character on either side of it, so both
        // offset and offset - 1 are tested.
        val offset = layoutInput.getOffsetForPosition_k_4lQ0M(position)

        // Check if the character at the offset is selected and its box holds the position
        if (TextRange.contains_impl(selectionRange.unbox_impl(), offset) &&
            layoutInput.getBoundingBox(offset).contains_k_4lQ0M(position)
        ) {
            return true
        }

        // Otherwise check the character just before the offset
        return (TextRange.contains_impl(selectionRange.unbox_impl(), offset - 1) &&
            layoutInput.getBoundingBox(offset - 1).contains_k_4lQ0M(position))
    }
}
