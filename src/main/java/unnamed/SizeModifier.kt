/*
 * Describes a size-constraint modifier as a Compose node element. create builds a SizeNode from
 * the four Dp bounds and the enforceIncoming flag. When Compose reuses an existing node, update
 * copies the same five values onto it. Bounds left as Dp.Unspecified are passed through unchanged.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

private class SizeModifier(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val enforceIncoming: Boolean,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<SizeNode>() {

    override fun create() =
        SizeNode(
            minWidth = minWidth,
            minHeight = minHeight,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            enforceIncoming = enforceIncoming)

    override fun SizeNode.update() {
        this.minWidth = this@SizeModifier.minWidth
        this.minHeight = this@SizeModifier.minHeight
        this.maxWidth = this@SizeModifier.maxWidth
        this.maxHeight = this@SizeModifier.maxHeight
        this.enforceIncoming = this@SizeModifier.enforceIncoming
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }


    /**
     * Only the four bounds and the flag take part in hashing and equality; the inspectorInfo
     * lambda is left out. Two elements that differ only in inspector data therefore compare equal,
     * and Compose can skip update for them.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? SizeModifier ?: return false
        return minWidth == otherModifier.minWidth &&
                minHeight == otherModifier.minHeight &&
                maxWidth == otherModifier.maxWidth &&
                maxHeight == otherModifier.maxHeight &&
                enforceIncoming == otherModifier.enforceIncoming
    }
}
