/*
 * Serves as the composable content lambda for the overflow indicators of flow columns and rows.
 * Each call receives a Composer and a changed-flags int, and when the composer says the group must
 * run, it calls the stored content with the flow scope wrapped in a scope adapter. Cases 0 to 2
 * use FlowColumnScopeAdapter, while case 3, case 4 and the default use FlowRowScopeAdapter; apart
 * from that, the cases differ only in their trace key and label. When tracing is active, each run
 * is bracketed by traceEventStart and traceEventEnd.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FlowOverflowIndicatorContent implements Function2 {
    public final int caseIndex;
    /**
     * Shared by every case; a new adapter is built around it on each execution rather than kept.
     */
    public final androidx.compose.foundation.layout.h flowScope;
    /**
     * Invoked with the adapter, the composer and 0 as its own changed flags.
     */
    public final Function3 content;

    public FlowOverflowIndicatorContent(androidx.compose.foundation.layout.h scope, Function3 function3, int i) {
        this.caseIndex = i;
        this.flowScope = scope;
        this.content = function3;
    }

    // caseIndex selects which row/column overflow indicator this lambda renders
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        int i = this.caseIndex;
        Function3 function3 = this.content;
        androidx.compose.foundation.layout.h scope = this.flowScope;
        Composer composer = (Composer) obj;
        // obj2 carries the caller's changed flags; its low two bits drive the skip decision in
        // each case.
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The flag is false only when the low two bits equal 2. For example, intValue 6
                // (binary 110) gives 6 & 3 = 2, so z3 is false, while intValue 7 gives 3, so z3 is
                // true; the lowest bit is passed separately as the second argument.
                if ((intValue & 3) == 2) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                // When shouldExecute returns false, skipToGroupEnd is called instead and content
                // is not invoked at all.
                if (composer.shouldExecute(z3, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and label only identify this lambda in composition traces and do
                        // not change what gets rendered.
                        ComposerKt.traceEventStart(-1176120337, intValue, -1, "androidx.compose.foundation.layout.FlowColumnOverflow.Companion.expandIndicator.<anonymous>.<anonymous> (FlowLayoutOverflow.kt:231)");
                    }
                    function3.invoke(new FlowColumnScopeAdapter(scope), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Same skip test as case 0; this case and case 2 both wrap in the column adapter
                // and differ only in their trace key and label.
                if ((intValue & 3) == 2) {
                    z6 = false;
                } else {
                    z6 = true;
                }
                if (composer.shouldExecute(z6, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1455675245, intValue, -1, "androidx.compose.foundation.layout.FlowColumnOverflow.Companion.expandOrCollapseIndicator.<anonymous>.<anonymous>.<anonymous> (FlowLayoutOverflow.kt:278)");
                    }
                    function3.invoke(new FlowColumnScopeAdapter(scope), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((intValue & 3) == 2) {
                    z5 = false;
                } else {
                    z5 = true;
                }
                if (composer.shouldExecute(z5, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-892739916, intValue, -1, "androidx.compose.foundation.layout.FlowColumnOverflow.Companion.expandOrCollapseIndicator.<anonymous>.<anonymous>.<anonymous> (FlowLayoutOverflow.kt:285)");
                    }
                    function3.invoke(new FlowColumnScopeAdapter(scope), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // From here on, the scope is wrapped in FlowRowScopeAdapter instead of the column
            // adapter.
            case 3:
                if ((intValue & 3) == 2) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                if (composer.shouldExecute(z2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1742323353, intValue, -1, "androidx.compose.foundation.layout.FlowRowOverflow.Companion.expandOrCollapseIndicator.<anonymous>.<anonymous>.<anonymous> (FlowLayoutOverflow.kt:145)");
                    }
                    function3.invoke(new FlowRowScopeAdapter(scope), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-982932461, intValue, -1, "androidx.compose.foundation.layout.FlowRowOverflow.Companion.expandIndicator.<anonymous>.<anonymous> (FlowLayoutOverflow.kt:98)");
                    }
                    function3.invoke(new FlowRowScopeAdapter(scope), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Every caseIndex outside 0 to 4 lands here, also using the row adapter.
            default:
                if ((intValue & 3) == 2) {
                    z4 = false;
                } else {
                    z4 = true;
                }
                if (composer.shouldExecute(z4, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1862526094, intValue, -1, "androidx.compose.foundation.layout.FlowRowOverflow.Companion.expandOrCollapseIndicator.<anonymous>.<anonymous>.<anonymous> (FlowLayoutOverflow.kt:152)");
                    }
                    function3.invoke(new FlowRowScopeAdapter(scope), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
