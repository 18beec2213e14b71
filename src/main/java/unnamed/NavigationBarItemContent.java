/*
 * Composes the icon slot of a navigation bar item. It picks the icon color from colors for the
 * selected and enabled state, animates toward that color, and emits a top-start Box with the
 * semantics chosen below. Inside the box, content runs with the animated color as the local
 * content color.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class NavigationBarItemContent implements Function22 {
    public final Function22 content;
    public final boolean enabled;
    public final NavigationBarItemColors colors;
    public final FiniteAnimationSpec animationSpec;
    public final Function22 label;
    public final boolean alwaysShowLabel;
    public final boolean selected;

    public NavigationBarItemContent(NavigationBarItemColors colors, boolean selected, boolean enabled, FiniteAnimationSpec animationSpec, Function22 label, boolean alwaysShowLabel, Function22 content) {
        this.colors = colors;
        this.selected = selected;
        this.enabled = enabled;
        this.animationSpec = animationSpec;
        this.label = label;
        this.alwaysShowLabel = alwaysShowLabel;
        this.content = content;
    }

    /**
     * Bridge for the generic two-argument form: it unboxes the changed mask, runs the typed invoke
     * and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the mask equal 2 and the composer allows skipping, the body is
        // skipped and skipToGroupEnd below keeps the groups aligned.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-876637252, i, -1, "androidx.compose.material3.NavigationBarItem.<anonymous> (NavigationBar.kt:212)");
            }
            long iconColor = this.colors.iconColor_WaAFU9c$material3(this.selected, this.enabled);
            // The color state is read later inside the provider, so each step of the animation
            // gives content a new color.
            BooleanProvider animatedIconColor = ColorAnimationKt.animateColorAsState_euL9pac(iconColor, this.animationSpec, null, null, composer, 0, 12);
            Modifier modifier;
            // Example: with a label, alwaysShowLabel false and selected false, the condition fails
            // and the plain Modifier is used.
            if (this.label != null && (this.alwaysShowLabel || this.selected)) {
                composer.startReplaceGroup(-634794445);
                Modifier.Companion companion = Modifier.Companion;
                // The semantics lambda is made only when the slot still holds Empty, which happens
                // on first composition; later passes reuse it.
                Object semantics = composer.rememberedValue();
                if (semantics == Composer.Companion.getEmpty()) {
                    semantics = new NavigationLambda(21);
                    composer.updateRememberedValue(semantics);
                }
                modifier = SemanticsKt.clearAndSetSemantics(companion, (Function1) semantics);
                composer.endReplaceGroup();
            } else {
                // This branch opens and closes an empty replace group, so the two branches differ
                // only in their key.
                composer.startReplaceGroup(-634793532);
                composer.endReplaceGroup();
                modifier = Modifier.Companion;
            }
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // An applier must exist before a node can be created or reused.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new Box node is created only while inserting; recomposition reuses the node
            // already there.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposerUpdater.constructor_impl(composer);
            Function22 nodeValues = ComposeHelpers.setNodeValues(nodeFactory, updater, measurePolicy, updater, currentCompositionLocalMap);
            // The composite key hash is stored again only when inserting or when the stored value
            // differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.rememberAndApply(nodeValues, currentCompositeKeyHash, updater, currentCompositeKeyHash);
            }
            ComposerUpdater.set_impl(updater, materializedModifier, nodeFactory.getSetModifier());
            // Content sees the animated color as LocalContentColor, so text and icons inside
            // follow the animation.
            CompositionLocals.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(BoxedValue.box_impl(((BoxedValue) animatedIconColor.getValue()).unbox_impl())), this.content, composer, ThemeStableFlags.$stable);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
