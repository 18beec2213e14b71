/*
 * Composable body of a modal wide navigation rail: it emits a full-size Box padded above the IME
 * and fills it with a scrim and then the rail content. The constructor captures the rail
 * parameters, state, scrim dismiss action, animatable, content state, two content lambdas and an
 * expanded-flag provider, and invoke reads them again on each recomposition. Both the scrim's
 * visibility and the first flag given to the rail content depend on whether the rail hides on
 * collapse.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ModalWideNavigationRailContent implements Function2 {
    private final ModalWideNavigationRailParams wideNavParams;
    private final androidx.compose.material3.x state;
    private final ScrimDismissAction scrimAction;
    private final Animatable contentAnimatable;
    private final NavigationRailState contentState;
    private final Function2 contentLambda;
    private final Function2 railContent;
    private final BooleanProvider expandedState;

    public ModalWideNavigationRailContent(ModalWideNavigationRailParams modalWideNavigationRailParams, androidx.compose.material3.x wideNavigationRailState, ScrimDismissAction scrimDismissAction, Animatable animatable, NavigationRailState navigationRailState, Function2 contentLambda, Function2 railContent, BooleanProvider booleanProvider) {
        this.wideNavParams = modalWideNavigationRailParams;
        this.state = wideNavigationRailState;
        this.scrimAction = scrimDismissAction;
        this.contentAnimatable = animatable;
        this.contentState = navigationRailState;
        this.contentLambda = contentLambda;
        this.railContent = railContent;
        this.expandedState = booleanProvider;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry point: it unboxes the Composer and the changed-flags int, runs
        // the typed invoke, and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composers, int i) {
        // The first argument tests the low two bits of i. With i = 2 it is false, so the composer
        // may skip the body. With i = 3 it is true, and the body runs.
        if (composers.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing is paired: traceEventStart here and traceEventEnd before returning both run
            // only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1345045690, i, -1,
                        "androidx.compose.material3.DefaultModalWideNavigationRailOverride.ModalWideNavigationRail.<anonymous> (WideNavigationRail.kt:600)");
            }
            // Full-size box above the IME holding the scrim and the rail.
            Modifier painterParamsKt = ImePaddingKt.imePadding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null));
            // Top-start alignment with propagateMinConstraints false, so children are placed at
            // the top-left and are not forced up to the box's minimum size.
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and local map are read before the node is started, because they
            // describe this call site and are stored into that node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composers, 0);
            CompositionLocalMap currentCompositionLocalMap = composers.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composers, painterParamsKt);
            ComposeUiNode.Companion nuInstance = ComposeUiNode.Companion;
            Function0 constructor = nuInstance.getConstructor();
            // Emitting a layout node requires an applier; without one, invalidApplier reports the
            // error.
            if (composers.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On recomposition the existing node is reused; createNode runs only while this group
            // is being inserted for the first time.
            composers.startReusableNode();
            if (composers.getInserting()) {
                composers.createNode(constructor);
            } else {
                composers.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composers);
            Function2 setCompositeKeyHash = LayoutNodeHelper.setPolicyAndLocals(nuInstance, updaterComposer, measurePolicyMaybeCachedBoxMeasurePolicy, updaterComposer, currentCompositionLocalMap);
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged hash is not set again on every recomposition.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                LayoutNodeHelper.setCompositeKeyHash(setCompositeKeyHash, currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash);
            }
            // The materialized modifier, full size plus IME padding, is set on the node after the
            // measure policy and locals.
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, nuInstance.getSetModifier());
            ModalWideNavigationRailParams modalWideNavigationRailParams = this.wideNavParams;
            boolean shouldHideOnCollapse = modalWideNavigationRailParams.getShouldHideOnCollapse();
            androidx.compose.material3.x wideNavigationRailState = this.state;
            BooleanProvider expandedState = this.expandedState;
            // If the rail hides on collapse, the scrim shows as soon as the state's target value
            // is anything but Collapsed, even before the animation ends. Otherwise it shows only
            // while the expanded flag is true.
            boolean scrimVisible = shouldHideOnCollapse ? wideNavigationRailState.getTargetValue() != WideNavigationRailValue.Collapsed
                    : DefaultModalWideNavigationRailOverride._access$ModalWideNavigationRail$lambda$7(expandedState);
            // The scrim receives the modal scrim colour, the dismiss action and the visibility
            // flag. It is emitted before the rail, so the rail is drawn above it in the box.
            androidx.compose.material3.x0._access$Scrim_3J_VO9M(modalWideNavigationRailParams.getColors().getModalScrimColor_0d7_KjU(), scrimAction, scrimVisible,
                    composers, 0);
            // Always true for a rail that hides on collapse, and equal to the expanded flag
            // otherwise; it becomes the first argument of the rail content call below.
            boolean onwWidthLessThanCompact = modalWideNavigationRailParams.getShouldHideOnCollapse()
                    || DefaultModalWideNavigationRailOverride._access$ModalWideNavigationRail$lambda$7(expandedState);
            boolean shouldHideOnCollapse1 = modalWideNavigationRailParams.getShouldHideOnCollapse();
            Modifier modifier = modalWideNavigationRailParams.getModifier();
            NavigationRailColors colors = modalWideNavigationRailParams.getColors();
            Shape expandedShape = modalWideNavigationRailParams.getExpandedShape();
            float f = androidx.compose.material3.x0.g;
            // ModalRailContentLambda wraps the params object, and remembering it under a fixed key
            // keeps one instance across recompositions.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(208840989, true, new ModalRailContentLambda(modalWideNavigationRailParams), composers, 54);
            WindowInsets windowInsets = modalWideNavigationRailParams.getWindowInsets();
            boolean shouldHideOnCollapse2 = modalWideNavigationRailParams.getShouldHideOnCollapse();
            RailArrangement arrangement = modalWideNavigationRailParams.getArrangement();
            int changedFlags = Animatable.$stable << 6 | 0x30000c00;
            // Arguments are matched by position. The should-hide flag is passed twice, second and
            // thirteenth, and every other input comes either from the params object or from the
            // captured constructor fields.
            androidx.compose.material3.x0._access$ModalWideNavigationRailContent_pU6N4AM(onwWidthLessThanCompact, shouldHideOnCollapse1, contentAnimatable,
                    contentState, contentLambda, modifier, wideNavigationRailState, colors, expandedShape, f, composableLambda, windowInsets, shouldHideOnCollapse2, arrangement,
                    railContent, composers, changedFlags, 6);
            // Closes the node opened by startReusableNode, so the scrim and rail content emitted
            // above become children of that box.
            composers.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only when shouldExecute returns false; skipping the group keeps the previous
        // output.
        composers.skipToGroupEnd();
    }
}
