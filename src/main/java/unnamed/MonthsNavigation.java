/*
 * Composable lambda that emits a Row node holding a previous-month control and a next-month
 * control. Each control gets its click callback, an arrow ImageVector, a localized description
 * from string resources and its enabled flag. The generic invoke unpacks the composer and the
 * change flags, then calls the typed invoke. The node work follows the composer's order: start a
 * reusable node, create or reuse it, apply the measure policy, locals, key hash and modifier, emit
 * the two children, then end the node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Updater;

import net.daum.android.cafe.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MonthsNavigation implements Function2 {
    public final Function0 onPreviousClick;
    public final boolean isPreviousEnabled;
    public final Function0 onNextClick;
    public final boolean isNextEnabled;

    public MonthsNavigation(boolean isPreviousEnabled, boolean isNextEnabled, Function0 onPreviousClick, Function0 onNextClick) {
        this.onPreviousClick = onPreviousClick;
        this.isPreviousEnabled = isPreviousEnabled;
        this.onNextClick = onNextClick;
        this.isNextEnabled = isNextEnabled;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    // Emits a row holding the previous-month and next-month arrow buttons.
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping, the body is
        // bypassed and the composer jumps to the group end.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            // Tracing runs only while a trace is in progress, and the start here is paired with
            // the end after endNode.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-128317193, $changed, -1,
                        "androidx.compose.material3.MonthsNavigation.<anonymous>.<anonymous> (DatePicker.kt:2220)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // invalidApplier is called when there is no applier, because a node cannot be emitted
            // without one.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // While inserting, a new node is built from the constructor. Otherwise the existing
            // node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor_impl($composer);
            Function2 setCompositeKeyHash = ComposeOutlines.applyPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap);
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids redundant writes.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeOutlines.applyCompositeKeyHash(setCompositeKeyHash, compositeKeyHash, updater, compositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, nodeCompanion.getSetModifier());
            AutoMirroredFilledIcons icons = AutoMirroredFilledIcons.INSTANCE;
            ImageVector leftArrow = icons.getKeyboardArrowLeft$material3();
            StringsCompanion stringsCompanion = Strings.Companion;
            String previousMonthLabel = StringsAndroidKt.getString_2EP1pXo(Strings.constructor_impl(R.string.m3c_date_picker_switch_to_previous_month),
                    $composer, 0);
            // The previous-month control receives onPreviousClick and isPreviousEnabled. The
            // next-month control below receives the matching next values.
            androidx.compose.material3.l.d(onPreviousClick, leftArrow, previousMonthLabel, null, isPreviousEnabled, $composer, 0, 8);
            ImageVector rightArrow = icons.getKeyboardArrowRight$material3();
            String nextMonthLabel = StringsAndroidKt.getString_2EP1pXo(Strings.constructor_impl(R.string.m3c_date_picker_switch_to_next_month),
                    $composer, 0);
            androidx.compose.material3.l.d(onNextClick, rightArrow, nextMonthLabel, null, isNextEnabled, $composer, 0, 8);
            // Closes the node opened by startReusableNode, so both children must be emitted before
            // this call.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
