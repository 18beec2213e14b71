/*
 * Compose content lambda that emits one Row layout node holding, in order, an hour selector, a
 * middle element, and a minute selector. Both selectors share the same picker state and selection
 * callback and are sized from the picker token dimensions. The generic two-argument invoke unboxes
 * its arguments and forwards them to the typed invoke, which runs the composer protocol: open the
 * node, set its values, emit the children, then close it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.tokens.TimePickerTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TimePickerState;
import androidx.compose.ui.node.ComposeUiNode;

public final class ClockDisplayNumbersContent implements Function2 {
    public final TimePickerState state;
    public final TimePickerLayout selectionCallback;

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2, the caller reports no changed inputs, so the whole
        // body may be skipped if the composer allows.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are emitted only while composition tracing is active, and each start is
        // paired with the traceEventEnd at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-477913269, i, -1, "androidx.compose.material3.ClockDisplayNumbers.<anonymous> (TimePicker.kt:1179)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The Row arranges children from the start edge and aligns them to the top.
        LayoutMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(PlacementHelper.INSTANCE.getStart(), AlignmentStrategy.Companion.getTop(), composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        LocalValuesMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
        ComposeUiNode.Companion aVar = UiNodeFactory.Companion;
        Function0 constructor = aVar.getConstructor();
        // A node can only be emitted when an applier is present; otherwise invalidApplier reports
        // the error before any node work.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first insertion a new node is created with the factory constructor; on recomposition
        // the existing node at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Function2 setValues = ComposeHelpers.setNodeValues(aVar, updater, rowMeasurePolicy, updater, currentCompositionLocalMap);
        // The composite key hash is reapplied only on insertion or when the remembered hash
        // differs, so unchanged recompositions skip this work.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.rememberAndApply(setValues, currentCompositeKeyHash, updater, currentCompositeKeyHash);
        }
        Updater.set_impl(updater, materialized, aVar.getSetModifier());
        Modifier.Companion modifierCompanion2 = modifierCompanion;
        TimePickerTokens dimens = TimePickerTokens.INSTANCE;
        // The hour selector takes the token container width and height.
        Modifier hourModifier = SizeModifiers.size_VpY3zN4(modifierCompanion2, dimens.getTimeSelectorContainerWidth_D9Ej5fM(), dimens.getTimeSelectorContainerHeight_D9Ej5fM());
        TimePickerState timeState = this.state;
        int hourForDisplay = TimePickerKt.getHourForDisplay(timeState);
        TimeSelectionModeCompanion selectionModes = TimeSelectionMode.Companion;
        int hourMode = selectionModes.getHour_yecRtBI();
        TimePickerLayout callback = this.selectionCallback;
        // The hour selector shows the display hour derived from the state, not the raw stored
        // value.
        TimePickerKt._access$TimeSelector_SAnMeKU(hourModifier, hourForDisplay, timeState, hourMode, callback, composer, 3078);
        TimePickerKt.d(SizeModifiers.size_VpY3zN4(modifierCompanion2, TimePickerKt.e, dimens.getPeriodSelectorVerticalContainerHeight_D9Ej5fM()), composer, 6);
        // The minute selector reads the minute straight from the state and uses the same container
        // size as the hour selector.
        TimePickerKt._access$TimeSelector_SAnMeKU(SizeModifiers.size_VpY3zN4(modifierCompanion2, dimens.getTimeSelectorContainerWidth_D9Ej5fM(), dimens.getTimeSelectorContainerHeight_D9Ej5fM()), timeState.getMinute(), timeState, selectionModes.getMinute_yecRtBI(), callback, composer, 3078);
        // This closes the node opened by startReusableNode, so all three children above must be
        // emitted before it.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ClockDisplayNumbersContent(TimePickerState timeState, TimePickerLayout timePickerLayout) {
        this.state = timeState;
        this.selectionCallback = timePickerLayout;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge used through the Function2 interface; the second argument must be a Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
