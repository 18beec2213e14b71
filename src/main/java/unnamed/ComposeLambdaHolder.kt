/*
 * Holds four captured values and a caseId, and runs one of four Compose bodies when invoked as a
 * three-argument composable lambda. Case 0 lays out an optional top slot, a padded column of
 * content and an optional bottom slot, putting a 24dp spacer in place of any missing slot. Case 1
 * draws a full-width recommended-cafe item. Case 2 remembers an item factory and layout state and
 * emits a SubcomposeLayout with optional prefetching. Any other caseId returns a clickable
 * modifier without ripple.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import androidx.compose.foundation.layout.ColumnScopeInstance

/**
 * Case ids 0, 1 and 2 have their own branches; any other id falls to the clickable-modifier
 * branch.
 */
class ComposeLambdaHolder(
    @JvmField val caseId: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds case 0 and reorders its arguments into the slots that branch reads: top to first,
     * content to second, bottom to third and contentPadding to fourth.
     */
    constructor(
        top: Function3<Any?, Any?, Any?, Any?>?,
        contentPadding: PaddingValues?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        bottom: Function3<Any?, Any?, Any?, Any?>?,
    ) : this(
        0, top, content, bottom, contentPadding
    )

    /**
     * Slots are untyped, and each branch casts them to its own types, so a value of the wrong type
     * for the chosen caseId throws ClassCastException at that cast in invoke.
     */
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val third: Any? = third
    @JvmField val fourth: Any? = fourth

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (caseId) {
            0 -> {
                val top = first as Function3<Any?, Any?, Any?, Any?>?
                val padding = fourth as PaddingValues?
                val content = second as Function3<Any?, Any?, Any?, Any?>
                val bottom = third as Function3<Any?, Any?, Any?, Any?>?
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When the bits under mask 6 are zero the scope's state is unknown, so it is asked
                // for: 4 if scope changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Example: changed = 18 gives 18 and 0x13 = 18, so the first argument is false
                // and, with bit 0 clear, the body may be skipped; changed = 19 gives 19, which
                // differs from 18, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1335102189, changed, -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.component.HomeLayout.<anonymous> (HomeLayout.kt:41)"
                        )
                    }
                    // Each slot choice opens a replace group with its own key, so switching
                    // between a supplied slot and the spacer replaces that group's content rather
                    // than reusing the other choice's slots.
                    if (top != null) {
                        composer.startReplaceGroup(-1662786026)
                        // changed and 0xe forwards only the scope's bits to the slot.
                        top.invoke(scope, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1662748268)
                        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24.0f)), composer, 6)
                        composer.endReplaceGroup()
                    }
                    val modifierCompanion = Modifier.Companion
                    // Only the middle content gets padding; it runs in a new column-measured node,
                    // while top and bottom are emitted directly in the caller's scope.
                    val paddedModifier = PaddingKt.padding(modifierCompanion, padding)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0
                    )
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // The node cannot be emitted without an applier, so this check comes before
                    // startReusableNode.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused and the updater calls below reapply measure policy, locals,
                    // key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeUpdates.setMeasurePolicyAndLocalMap(nodeCompanion, updater, measurePolicy, updater, localMap)
                    Updater.set_impl(
                        updater, materializedModifier,
                        ComposeNodeUpdates.setCompositeKeyHash(nodeCompanion, updater, compositeKeyHash, updater)
                    )
                    // content receives ColumnScopeInstance and flag 6 regardless of the caller's
                    // bits, and runs before endNode so its children land inside this node.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, 6)
                    composer.endNode()
                    if (bottom != null) {
                        composer.startReplaceGroup(-1662543947)
                        bottom.invoke(scope, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1662505228)
                        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(24.0f)), composer, 6)
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // Case 1 has no receiver; the item and its three callbacks pass through unchanged
                // to HomeRecommendCafeItemContent.
                val item = first as HomeRecommendCafeItem?
                val onFirstAction = second as ((Any?) -> Any?)?
                val onSecondAction = third as ((Any?) -> Any?)?
                val onAction = fourth as Function0<Any?>?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Example: changed = 16 gives 16 and 0x11 = 16, so the first argument is false
                // and, with bit 0 clear, the body may be skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            541316654, changed, -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeRecommendCafeListItem.<anonymous> (HomeRecommendCafeListItem.kt:49)"
                        )
                    }
                    HomeRecommendCafeListItemKt.HomeRecommendCafeItemContent(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        item,
                        onFirstAction,
                        onSecondAction,
                        onAction,
                        composer,
                        6 or (HomeRecommendCafeItem.`$stable` shl 3)
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // Case 2 has no skip check, so it runs on every invocation, with stateHolder taken
                // from the receiver.
                val prefetchState = first as pk9?
                val modifier = second as Modifier?
                val measurePolicy = third as dk9?
                val itemProvider = fourth as ipg?
                val stateHolder = receiver as d3f?
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -933153643, changed, -1,
                        "androidx.compose.foundation.lazy.layout.LazyLayout.<anonymous> (LazyLayout.kt:115)"
                    )
                }
                // Remembered values are read by position, so the factory, layout state, effect and
                // measure lambda must keep this order; the first two are created once and kept
                // across recompositions.
                var factoryValue = composer.rememberedValue()
                val composerCompanion = Composer.Companion
                if (factoryValue == composerCompanion.getEmpty()) {
                    factoryValue = vj9(stateHolder, ItemProviderLambdas(itemProvider, 8))
                    composer.updateRememberedValue(factoryValue)
                }
                val itemContentFactory = factoryValue as vj9
                var layoutStateValue = composer.rememberedValue()
                if (layoutStateValue == composerCompanion.getEmpty()) {
                    // The layout state is built from the factory, so it must come after the
                    // factory is remembered.
                    layoutStateValue = SubcomposeLayoutState(zj9(itemContentFactory))
                    composer.updateRememberedValue(layoutStateValue)
                }
                val layoutState = layoutStateValue as SubcomposeLayoutState
                // With prefetchState, the scheduler comes from it or, when it has none, from
                // rememberDefaultPrefetchScheduler inside a separately keyed group; without
                // prefetchState no effect is registered.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539)
                    var scheduler = prefetchState.`getPrefetchScheduler$foundation`()
                    if (scheduler == null) {
                        composer.startReplaceGroup(887527095)
                        scheduler = vld.rememberDefaultPrefetchScheduler(composer, 0)
                    } else {
                        composer.startReplaceGroup(887526010)
                    }
                    composer.endReplaceGroup()
                    val keys = arrayOf<Any?>(prefetchState, itemContentFactory, layoutState, scheduler)
                    // Every changed check must run, so the non-short-circuit "or" is used.
                    val effectInvalid = composer.changed(prefetchState) or
                        composer.changedInstance(itemContentFactory) or
                        composer.changedInstance(layoutState) or
                        composer.changedInstance(scheduler)
                    var effect = composer.rememberedValue()
                    // The effect lambda is rebuilt on first composition or when any of the four
                    // inputs changed, and DisposableEffect is keyed on the same four values.
                    if (effectInvalid || effect == composerCompanion.getEmpty()) {
                        effect = PrefetchEffectLambdas(7, prefetchState, itemContentFactory, layoutState, scheduler)
                        composer.updateRememberedValue(effect)
                    }
                    EffectsKt.DisposableEffect(keys, effect as ((Any?) -> Any?)?, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1744076749)
                    composer.endReplaceGroup()
                }
                val prefetchModifier = sk9.traversablePrefetchState(modifier, prefetchState)
                val measureInvalid = composer.changed(itemContentFactory) or composer.changed(measurePolicy)
                var measure = composer.rememberedValue()
                // The measure lambda is rebuilt on first composition or when the factory or
                // measurePolicy changed; the remembered SubcomposeLayoutState itself is never
                // replaced.
                if (measureInvalid || measure == composerCompanion.getEmpty()) {
                    measure = MeasureLambdas(26, itemContentFactory, measurePolicy)
                    composer.updateRememberedValue(measure)
                }
                SubcomposeLayoutKt.SubcomposeLayout(
                    layoutState,
                    prefetchModifier,
                    measure as Function2<Any?, Any?, Any?>?,
                    composer,
                    SubcomposeLayoutState.`$stable`,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }

            else -> {
                // The default branch returns the receiver modifier extended with a click handler
                // that uses the given label, role and callback.
                var interactionSource = first as MutableInteractionSource?
                val onClickLabel = second as String?
                val role = third as Role?
                val onClick = fourth as Function0<Any?>?
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val changed = changedArg as Int
                composer.startReplaceGroup(-2020897495)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -2020897495, changed, -1,
                        "net.daum.android.cafe.extension.noRippleClickable.<anonymous> (Modifier.kt:80)"
                    )
                }
                val modifierCompanion = Modifier.Companion
                // With no interactionSource passed, one is remembered so the same instance
                // survives recompositions.
                if (interactionSource == null) {
                    composer.startReplaceGroup(-2000556334)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource()
                        composer.updateRememberedValue(remembered)
                    }
                    interactionSource = remembered as MutableInteractionSource?
                } else {
                    composer.startReplaceGroup(-757271387)
                }
                composer.endReplaceGroup()
                // No indication is passed, so the click shows no ripple.
                val clickableModifier = modifier.then(
                    ClickableKt.`clickable_O2vRcR0$default`(
                        modifierCompanion, interactionSource, null, false, onClickLabel, role, onClick, 4, null
                    )
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                // Closes the group opened at the top of this branch, so both interaction-source
                // paths sit inside one group.
                composer.endReplaceGroup()
                clickableModifier
            }
        }
    }
}
