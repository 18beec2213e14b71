/*
 * Composable body for the text-input mode of the time picker. It emits one row with an hour field,
 * a fixed-size element and a minute field. Both fields share the TimePickerState, and each field
 * has its own MutableState of text plus remembered key handlers, value-change handlers and
 * keyboard callbacks. Each remembered object is rebuilt only when the state, text or colors it
 * captures change.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.TimePickerState;

public final class TimeInputContent implements Function22 {
    public final PickerColors $pickerColors;
    public final TimePickerLayout $textStyles;
    public final TimePickerState $timePickerState;
    public final MutableState hourState;
    public final MutableState minuteState;

    public TimeInputContent(MutableState mutableState, TimePickerState timeState, PickerColors pickerColors, TimePickerLayout timePickerLayout, MutableState mutableState2) {
        this.hourState = mutableState;
        this.$timePickerState = timeState;
        this.$pickerColors = pickerColors;
        this.$textStyles = timePickerLayout;
        this.minuteState = mutableState2;
    }

    public final void invoke(Composer composer, int i) {
        // shouldExecute lets the composer skip the body when the changed bits show nothing new;
        // skipToGroupEnd then keeps the previous row without emitting anything.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1306700887, i, -1, "androidx.compose.material3.TimeInputImpl.<anonymous>.<anonymous> (TimePicker.kt:1032)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Row measure policy with start arrangement and top alignment, which places the three
        // children side by side from the start edge.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(PlacementHelper.INSTANCE.getStart(), AlignmentStrategy.Companion.getTop(), composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // Emitting a node needs an applier; invalidApplier is called when none is attached.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Opens the row node, creating it only while inserting and reusing it on recomposition.
        // The matching endNode below closes it, so everything emitted in between becomes the row's
        // children.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = ComposerUpdater.constructor_impl(composer);
        Function22 setCompositeKeyHash = ComposeHelpers.setNodeValues(companion2, nodeComposer, measurePolicyRowMeasurePolicy, nodeComposer, currentCompositionLocalMap);
        // The composite key hash is written only on insertion or when the remembered hash differs,
        // so unchanged recompositions skip the update.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.rememberAndApply(setCompositeKeyHash, currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash);
        }
        // The materialized modifier is applied after the measure policy and locals are set on the
        // node.
        ComposerUpdater.set_impl(nodeComposer, modifierMaterializeModifier, companion2.getSetModifier());
        MutableState mutableState = this.hourState;
        // The changed checks are combined with | rather than ||, so every call runs and consumes
        // its slot; short-circuiting would leave the composer's recorded comparisons out of step.
        boolean zChanged = composer.changed(mutableState);
        TimePickerState state = this.$timePickerState;
        boolean zChangedInstance = zChanged | composer.changedInstance(state);
        Object objRememberedValue = composer.rememberedValue();
        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
            // Key handler for the hour field, built over the picker state and the hour text state.
            objRememberedValue = new TimeInputKeyHandler(state, mutableState);
            composer.updateRememberedValue(objRememberedValue);
        }
        Modifier modifierOnKeyEvent = KeyEventModifiersKt.onKeyEvent(companion, (Function1) objRememberedValue);
        // Current hour text, read from the hour state.
        TextFieldValue hourValue = TimePickerKt._access$TimeInputImpl$lambda$18(mutableState);
        boolean zChanged1 = composer.changedInstance(state) | composer.changed(mutableState);
        PickerColors pickerColors = this.$pickerColors;
        boolean zChanged2 = zChanged1 | composer.changedInstance(pickerColors);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // The last argument 0 selects the hour variant of the change handler; the minute field
            // reuses the class with 1.
            objRememberedValue2 = new TimeInputChangeHandler(state, pickerColors, mutableState, 0);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 function1 = (Function1) objRememberedValue2;
        TimeFields companion3 = MinutePickerCompanion.Companion;
        // Marks this field as the hour selection, where the minute field passes the minute
        // selection.
        int hour_yecRtBI = companion3.getHour_yecRtBI();
        ImeActionCompanion companion4 = ImeAction.Companion;
        int next_eUduSuo = companion4.getNext_eUduSuo();
        KeyboardTypeCompanion companion5 = KeyboardType.Companion;
        // Number keyboard options for the hour field, using the Next IME action where the minute
        // field uses Done.
        androidx.compose.foundation.text.i hourOptions = new androidx.compose.foundation.text.i(0, null, companion5.getNumber_PjHm6EE(), next_eUduSuo, null, null, null, 115, null);
        boolean zChangedInstance2 = composer.changedInstance(state);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChangedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // Keyboard-action callback for the hour field; variant 0 serves hour and 1 serves
            // minute.
            objRememberedValue3 = new MinuteSelectionCallback(state, 0);
            composer.updateRememberedValue(objRememberedValue3);
        }
        TimePickerKt._access$TimePickerTextField_1vLObsk(modifierOnKeyEvent, hourValue, function1, state, hour_yecRtBI, hourOptions, new androidx.compose.foundation.text.h(null, null, (Function1) objRememberedValue3, null, null, null, 59, null), this.$textStyles, composer, 24576, 0);
        // Fixed-size element between the two fields, sized from TimePickerKt.e and the period
        // selector container height.
        TimePickerKt.d(SizeModifiers.size_VpY3zN4(companion, TimePickerKt.e, TimeInputDimensions.INSTANCE.getPeriodSelectorContainerHeight_D9Ej5fM()), composer, 6);
        MutableState mutableState2 = this.minuteState;
        boolean zChanged3 = composer.changed(mutableState2) | composer.changedInstance(state);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged3 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = new TimeInputPreviewKeyHandler(state, mutableState2);
            composer.updateRememberedValue(objRememberedValue4);
        }
        // The minute field uses onPreviewKeyEvent, which is dispatched before onKeyEvent, while
        // the hour field uses onKeyEvent.
        Modifier modifierOnPreviewKeyEvent = KeyEventModifiersKt.onPreviewKeyEvent(companion, (Function1) objRememberedValue4);
        TextFieldValue minuteValue = TimePickerKt._access$TimeInputImpl$lambda$22(mutableState2);
        boolean zChangedInstance3 = composer.changedInstance(state);
        // The change handler for the minute field is rebuilt when the picker state, minute text or
        // colors change, just as the hour handler is.
        boolean zChanged4 = zChangedInstance3 | composer.changed(mutableState2) | composer.changedInstance(pickerColors);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChanged4 || objRememberedValue5 == Composer.Companion.getEmpty()) {
            objRememberedValue5 = new TimeInputChangeHandler(state, pickerColors, mutableState2, 1);
            composer.updateRememberedValue(objRememberedValue5);
        }
        Function1 function12 = (Function1) objRememberedValue5;
        int minute_yecRtBI = companion3.getMinute_yecRtBI();
        int done_eUduSuo = companion4.getDone_eUduSuo();
        // Same number keyboard as the hour field, but with the Done action.
        androidx.compose.foundation.text.i minuteOptions = new androidx.compose.foundation.text.i(0, null, companion5.getNumber_PjHm6EE(), done_eUduSuo, null, null, null, 115, null);
        boolean zChangedInstance4 = composer.changedInstance(state);
        Object objRememberedValue6 = composer.rememberedValue();
        if (zChangedInstance4 || objRememberedValue6 == Composer.Companion.getEmpty()) {
            objRememberedValue6 = new MinuteSelectionCallback(state, 1);
            composer.updateRememberedValue(objRememberedValue6);
        }
        TimePickerKt._access$TimePickerTextField_1vLObsk(modifierOnPreviewKeyEvent, minuteValue, function12, state, minute_yecRtBI, minuteOptions, new androidx.compose.foundation.text.h(null, null, (Function1) objRememberedValue6, null, null, null, 59, null), this.$textStyles, composer, 24576, 0);
        // Closes the row node opened by startReusableNode; leaving it out would leave the
        // composer's node stack unbalanced.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge for the generic two-argument call: it unpacks the composer and the changed flags,
        // then returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
