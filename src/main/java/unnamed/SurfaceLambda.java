/*
 * Composable body of a Material3 Surface. It derives the container color for tonalElevation,
 * builds a modifier chain with the Shape in contentColor, the BorderStroke in shape, the shadow,
 * semantics and a pointer-input handler, then emits a layout node with top-start box alignment and
 * runs content inside it. The two remembered objects are read in a fixed slot order on every
 * composition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class SurfaceLambda implements Function2 {
    public final Modifier modifier;
    public final Shape contentColor;
    public final long containerColor;
    public final float tonalElevation;
    public final BorderStroke shape;
    public final float shadowElevation;
    public final Function2 content;

    /**
     * Generic bridge that unboxes the changed-flags int, then returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public SurfaceLambda(Modifier modifier, Shape sheetColors, long j, float f, BorderStroke borderStroke, float f2, Function2 function22) {
        this.modifier = modifier;
        this.contentColor = sheetColors;
        this.containerColor = j;
        this.tonalElevation = f;
        this.shape = borderStroke;
        this.shadowElevation = f2;
        this.content = function22;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of i decide skipping: (i & 3) == 2 means no inputs changed, so
        // shouldExecute may let the body skip. For example, i = 2 passes false and can jump to
        // skipToGroupEnd, while i = 3 passes true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress. The key and label name this
                // group in the trace.
                ComposerKt.traceEventStart(421772006, i, -1, "androidx.compose.material3.Surface.<anonymous> (Surface.kt:110)");
            }
            long surfaceColorAtElevation = SurfaceKt._access$surfaceColorAtElevation_CLU3JFs(containerColor, tonalElevation, composer, 0);
            Object density = composer.consume(CompositionLocals.getLocalDensity());
            float f = this.shadowElevation;
            // Shadow elevation is converted from dp to pixels using the Density read from the
            // composition.
            float shadowPx = ((Density) density).toPx_0680j_4(f);
            Modifier surfaceModifier = SurfaceKt._access$surface_XO_JAsU(modifier, contentColor, surfaceColorAtElevation, shape, shadowPx);
            Object semanticsBlock = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The slot is empty only on first composition, so the semantics block is created once
            // and reused afterwards. Reordering these rememberedValue calls would mix up their
            // slots.
            if (semanticsBlock == composerCompanion.getEmpty()) {
                semanticsBlock = new DefaultSpanFilter(18);
                composer.updateRememberedValue(semanticsBlock);
            }

            Modifier semanticsModifier = SemanticsKt.semantics(surfaceModifier, false, (Function1) semanticsBlock);
            Unit unit = Unit.INSTANCE;
            Object pointerHandler = composer.rememberedValue();
            if (pointerHandler == composerCompanion.getEmpty()) {
                pointerHandler = NoOpPointerInputHandler2.INSTANCE;
                composer.updateRememberedValue(pointerHandler);
            }

            // The Unit key never changes, so the pointer-input handler is not restarted on
            // recomposition.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(semanticsModifier, unit, (PointerInputEventHandler) pointerHandler);
            // Top-start alignment, with the second argument true passing the minimum constraints
            // on to children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Companion.getTopStart(), true);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            ComposeUiNode.Companion nodeCompanion = LayoutNodeFactory.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            // With no applier, invalidApplier is called before any node work begins.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // During recomposition the existing node is reused. Only while inserting is a new node
            // built from the companion's constructor.
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(nodeConstructor);
            }
            Composer updater = ComposerUpdater.constructor_impl(composer);
            Function2 setCompositeKeyHash = ComposeHelpers.setNodeValues(nodeCompanion, updater, measurePolicy, updater, localMap);
            // The composite key hash is applied on insertion, or when the stored hash differs from
            // the current one, and is skipped otherwise.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.rememberAndApply(setCompositeKeyHash, compositeKeyHash, updater, compositeKeyHash);
            }

            Integer changed = ComposeHelpers.setModifier(nodeCompanion, updater, materializedModifier, 0);
            // Runs content inside the node and ends it. Tracing is closed only when the helper
            // returns true.
            if (FieldToStringHelper.invokeAndEndNode(content, composer, changed)) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
