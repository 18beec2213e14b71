/*
 * Builds and refreshes a TextFieldMinSizeNode from one text style. Create makes a node from the
 * style, and update pushes the style into an existing node. Equality and hash use the style alone,
 * so Compose calls update only when the style changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates a [TextFieldMinSizeNode] for the given text style.
 */
private class TextFieldMinSizeModifier(val style: androidx.compose.ui.text.y) :
    ModifierNodeElement<TextFieldMinSizeNode>() {
    override fun create(): TextFieldMinSizeNode {
        return TextFieldMinSizeNode(style)
    }

    override fun update(node: TextFieldMinSizeNode) {
        node.update(style)
    }

    /**
     * Reports the name textFieldMinSize, with the style as its only property.
     */
    override fun InspectorInfoScope.inspectableProperties() {
        name = "textFieldMinSize"
        properties["style"] = style
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldMinSizeModifier) return false
        return style == other.style
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }
}
