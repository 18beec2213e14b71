/*
 * Modifier element that creates a HardwareShortcutsNode from a zoom state and spec. On
 * recomposition, update writes the new values into the existing node instead of building a new
 * one. As a data class, it is compared by state and spec.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import me.saket.telephoto.zoomable.internal.HardwareShortcutsNode

internal data class HardwareShortcutsElement(
  val state: ZoomState,
  val spec: me.saket.telephoto.zoomable.b,
) : ModifierNodeElement<HardwareShortcutsNode>() {
  override fun create() = HardwareShortcutsNode(state, spec)

  override fun update(node: HardwareShortcutsNode) {
    node.state = state
    node.spec = spec
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "hardwareShortcuts"
    properties["spec"] = spec
  }
}
