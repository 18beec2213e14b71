/*
 * Carries a text style, minimum and maximum line counts, a single-line flag and a height provider
 * into a CombinedTextFieldSizeNode. Compose calls create once to build the node, then compares
 * each new element with the previous one through equals and calls update on the existing node only
 * when they differ. Because equals and hashCode cover all five fields, a change in any one of them
 * reaches the node.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement

private class CombinedTextFieldSizeElement(
    private val textStyle: TextStyle,
    private val minLines: Int,
    private val maxLines: Int,
    private val singleLine: Boolean,
    private val singleLineHeightProvider: SingleLineHeightProvider
) : ModifierNodeElement<CombinedTextFieldSizeNode>() {
    override fun create(): CombinedTextFieldSizeNode {
        return CombinedTextFieldSizeNode(
            textStyle = textStyle,
            minLines = minLines,
            maxLines = maxLines,
            singleLine = singleLine,
            singleLineHeightProvider = singleLineHeightProvider
        )
    }

    override fun update(node: CombinedTextFieldSizeNode) {
        node.update(
            textStyle = textStyle,
            minLines = minLines,
            maxLines = maxLines,
            singleLine = singleLine,
            singleLineHeightProvider = singleLineHeightProvider
        )
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "combinedTextFieldSize"
        properties["minLines"] = minLines
        properties["maxLines"] = maxLines
        properties["singleLine"] = singleLine
        properties["textStyle"] = textStyle
        // The height provider is listed under the key textLayoutState, not under its parameter
        // name.
        properties["textLayoutState"] = singleLineHeightProvider
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedTextFieldSizeElement) return false
        if (textStyle != other.textStyle) return false
        if (minLines != other.minLines) return false
        if (maxLines != other.maxLines) return false
        if (singleLine != other.singleLine) return false
        if (singleLineHeightProvider != other.singleLineHeightProvider) return false
        return true
    }

    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        // Each field is folded in with the usual multiply-by-31 step, so equal elements give equal
        // hashes, as equals requires.
        result = 31 * result + minLines
        result = 31 * result + maxLines
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + singleLineHeightProvider.hashCode()
        return result
    }
}
