/*
 * Acts as the Compose modifier element for text field layout, holding six inputs. create builds a
 * TextFieldLayoutNode from them, and update pushes the same six values into an existing node
 * through updateNode. equals and hashCode cover exactly these six fields, so each one counts
 * toward whether two elements are the same.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.text.input.internal.TextLayoutState

internal class TextFieldLayoutElement(
    @JvmField val textLayoutState: TextLayoutState,
    @JvmField val textFieldState: TransformedTextFieldState,
    @JvmField val textStyle: TextStyle,
    @JvmField val singleLine: Boolean,
    @JvmField val onTextLayout: Function2<*, *, Unit>?,
    @JvmField val keyboardOptions: KeyboardOptions,
) : ModifierNodeElement<TextFieldLayoutNode>() {
    override fun create(): TextFieldLayoutNode =
        TextFieldLayoutNode(
            textLayoutState,
            textFieldState,
            textStyle,
            singleLine,
            onTextLayout,
            keyboardOptions,
        )

    override fun update(node: TextFieldLayoutNode) {
        node.updateNode(
            textLayoutState,
            textFieldState,
            textStyle,
            singleLine,
            onTextLayout,
            keyboardOptions,
        )
    }

    override fun hashCode(): Int {
        // Each field's hash is folded in with multiplier 31, starting from singleLine. A null
        // onTextLayout contributes 0.
        var result = singleLine.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + onTextLayout.hashCode()
        result = 31 * result + keyboardOptions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldLayoutElement) return false

        if (singleLine != other.singleLine) return false
        if (textLayoutState != other.textLayoutState) return false
        if (textFieldState != other.textFieldState) return false
        if (textStyle != other.textStyle) return false
        // The callback is compared by identity, not equals, so a new lambda instance counts as a
        // change even when its code is the same.
        if (onTextLayout !== other.onTextLayout) return false
        if (keyboardOptions != other.keyboardOptions) return false

        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        // left blank
    }
}
