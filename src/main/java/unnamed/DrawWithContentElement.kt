/*
 * Modifier element that creates and updates a DrawWithContentNode carrying the given draw lambda.
 * It compares by lambda identity, so recomposing with the same lambda instance counts as no
 * change.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.ModifierNodeElement

internal class DrawWithContentElement(val onDraw: Function1<ContentDrawScope, Unit>) : ModifierNodeElement<DrawWithContentNode>() {
   /**
    * Updating replaces only the node's lambda, so the existing node is reused.
    */
   override fun update(node: DrawWithContentNode) {
      node.onDraw = this.onDraw
   }

   override fun create(): DrawWithContentNode = DrawWithContentNode(this.onDraw)

   override fun hashCode(): Int = this.onDraw.hashCode()

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DrawWithContentElement) return false
      // Equality uses reference identity, which matches hashCode. A new lambda instance on every
      // recomposition therefore always triggers an update.
      val sameOnDraw = this.onDraw === other.onDraw
      return sameOnDraw
   }

   override fun inspectableProperties(scope: InspectorInfoScope) {
      scope.name = "drawWithContent"
      scope.properties["onDraw"] = this.onDraw
   }
}
