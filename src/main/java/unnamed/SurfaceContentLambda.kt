/*
 * Renders a toggleable surface that hosts caller-supplied content in a Box layout node. When the
 * composer runs the lambda, it builds a modifier chain: a minimum interactive size, a surface with
 * shape, elevated color, border and shadow, then toggle handling with a ripple and the shared
 * interaction source, and finally child semantics. It then creates or reuses a layout node,
 * applies the Box measure policy, composition locals, composite key hash and the materialized
 * modifier, and emits the content into it. When the composer reports nothing to do, it skips to
 * the end of its group instead.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.node.ComposeUiNode

class SurfaceContentLambda(
    val modifier: Modifier,
    val shape: Shape,
    val color: Long,
    val tonalElevation: Float,
    val border: SurfaceBorder?,
    val checked: Boolean,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val onCheckedChange: Function1<Boolean, Unit>,
    val shadowElevation: Float,
    val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The low two bits of i carry the change flags; for example, i = 2 gives a false first
        // argument, so the composer may skip, while i = 3 forces execution.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1839065134, i, -1,
                    "androidx.compose.material3.Surface.<anonymous> (Surface.kt:428)"
                )
            }
            val d1 = androidx.compose.material3.s.minimumInteractiveComponentSize(modifier)
            // The background color is derived from color and tonalElevation, so a higher elevation
            // can change the drawn color.
            val l2 = Surfaces.`_access$surfaceColorAtElevation_CLU3JFs`(color, tonalElevation, composer, 0)
            val density = composer.consume(UiCompositionLocals.getLocalDensity()) as Density
            // shadowElevation is converted to pixels with the current LocalDensity before being
            // handed to the surface modifier.
            val shadowElevationPx = density.toPx_0680j_4(shadowElevation)
            val surfaceModifier = Surfaces.`_access$surface_XO_JAsU`(d1, shape, l2, border, shadowElevationPx)
            val ripple = Ripples.`ripple_H2RKhps$default`(false, 0.0f, 0L, 7, null)
            // Toggling goes through onCheckedChange with the current checked value and the shared
            // interactionSource, so press state is visible to whoever else holds that source.
            val toggleModifier = ChildSemantics.`childSemantics$default`(
                Toggleables.`toggleable_O2vRcR0$default`(
                    surfaceModifier, checked, interactionSource, ripple, enabled, null,
                    onCheckedChange, 16, null
                ),
                null, 1, null
            )
            // Emits the Box layout node that hosts the content
            val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Companion.getTopStart(), true)
            // The key hash, the locals map and the materialized modifier are all read before the
            // node is started, since they describe the group being entered.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, toggleModifier)
            val nodeFactory = ComposeUiNode.Companion
            val constructor = nodeFactory.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition, the existing node at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            val keyHashSetter = LayoutNodeSetters.setPolicyAndLocals(
                nodeFactory, updater, measurePolicy, updater, currentCompositionLocalMap
            )
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                LayoutNodeSetters.applyCompositeKeyHash(keyHashSetter, currentCompositeKeyHash, updater, currentCompositeKeyHash)
            }
            val changed = LayoutNodeSetters.setModifier(nodeFactory, updater, materializedModifier, 0)
            // The trace section is closed here only when emit returns true.
            if (BoxContent.emit(content, composer, changed)) {
                traceEventEnd()
            }
            return
        }
        // Skipping leaves the previously emitted node and its content untouched.
        composer.skipToGroupEnd()
    }
}
