/*
 * Provides insets whose four edges come from a replaceable Insets3 value kept in Compose mutable
 * state, so readers of the edges see updates made through value.
 */
package unnamed

import androidx.compose.ui.unit.Density

import androidx.compose.ui.unit.LayoutDirection

class NamedInsets(insets: Insets3, val name: String) : InsetsProvider {
    private val valueState: ObservableValue<Insets3> = mutableStateOf(insets)
    internal var value: Insets3
        get() = valueState.value
        set(value) {
            valueState.value = value
        }

    /**
     * Density and layout direction are ignored, and left and right are returned as stored, also
     * for right-to-left layouts.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = value.left
    override fun getTop(density: Density): Int = value.top
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = value.right
    override fun getBottom(density: Density): Int = value.bottom

    override fun toString(): String {
        val left = value.left
        val top = value.top
        val right = value.right
        val bottom = value.bottom
        return "$name(left=${left}, top=${top}, right=${right}, bottom=${bottom})"
    }

    /**
     * Depends only on name, so it stays the same when value changes; equals instead compares only
     * the current insets.
     */
    override fun hashCode(): Int = name.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NamedInsets) return false
        return value == other.value
    }
}
