/*
 * Modifier element that creates an EmbeddedViewFocusNode and leaves it unchanged on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Element for creating focus target modifier nodes. */
internal object FocusTargetElement : ModifierNodeElement<EmbeddedViewFocusNode>() {
  override fun create(): EmbeddedViewFocusNode = EmbeddedViewFocusNode()

  override fun update(node: EmbeddedViewFocusNode) {}

  override fun InspectorInfoScope.inspectableProperties() {
    name = "FocusTargetProperties"
  }

  /**
   * Since there is a single object instance, equality is identity and the hash is a fixed constant
   * to match.
   */
  override fun hashCode(): Int = -659549572

  override fun equals(other: Any?): Boolean = other === this
}
