/*
 * Restart lambda for a flow layout: it keeps every argument of one FlowColumn or FlowRow call and,
 * when invoked with a Composer, calls that layout again with them. The constructor that is chosen
 * fixes the kind, and invoke switches on it to cast the loosely typed fields back to the types the
 * column or row call needs. Each constructor stores its second and third arguments so that invoke
 * passes them back in the same order they were received.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;

public final class FlowLayoutContent implements Function22 {
    /**
     * The item content lambda, passed through unchanged.
     */
    public final Function3 content;
    public final Arrangement2 alignment;
    public final NavigationRailIndicator arrangement;
    /**
     * Changed-flag bits from the original call, adjusted before each restart.
     */
    public final int changedFlags;
    public final int defaultFlags;
    // 0 = FlowColumn, 1 = FlowRow
    public final int kind;
    public final int maxItemsInEachLine;
    public final int maxLines;
    public final Modifier modifier;
    /**
     * Holds an Arrangement for a column and an Alignment2 for a row, so invoke must cast it by
     * kind.
     */
    public final Object itemAlignment;
    /**
     * A FlowColumnOverflow or FlowRowOverflow, cast back in invoke by kind.
     */
    public final FlowLayoutOverflow overflow;
    /**
     * Column form: the second argument lands in arrangement and the third in alignment, matching
     * FlowColumn's parameter order.
     */
    public FlowLayoutContent(Modifier modifier, NavigationRailIndicator navigationRailIndicator, Arrangement2 arrangement2, Arrangement arrangement, int maxItemsInEachLine, int maxLines, FlowColumnOverflow columnOverflow, Function3 function3, int changedFlags, int defaultFlags) {
        this.kind = 0;

        this.modifier = modifier;
        this.arrangement = navigationRailIndicator;
        this.alignment = arrangement2;
        this.itemAlignment = arrangement;
        this.maxItemsInEachLine = maxItemsInEachLine;
        this.maxLines = maxLines;
        this.overflow = columnOverflow;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Row form: the second argument lands in alignment and the third in arrangement, matching
     * FlowRow's parameter order.
     */
    public FlowLayoutContent(Modifier modifier, Arrangement2 arrangement2, NavigationRailIndicator navigationRailIndicator, Alignment2 alignment2, int maxItemsInEachLine, int maxLines, FlowRowOverflow rowOverflow, Function3 function3, int changedFlags, int defaultFlags) {
        this.kind = 1;

        this.modifier = modifier;
        this.alignment = arrangement2;
        this.arrangement = navigationRailIndicator;
        this.itemAlignment = alignment2;
        this.maxItemsInEachLine = maxItemsInEachLine;
        this.maxLines = maxLines;
        this.overflow = rowOverflow;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Arrangement arrangement = (Arrangement) this.itemAlignment;
                FlowColumnOverflow columnOverflow = (FlowColumnOverflow) this.overflow;
                // Sets the lowest bit of the saved changed flags, then lets the runtime update
                // them before the call is replayed.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                Composer composer = (Composer) obj;
                FlowLayoutKt.FlowColumn(this.modifier, this.arrangement, this.alignment, arrangement, this.maxItemsInEachLine, this.maxLines, columnOverflow, this.content, composer, iUpdateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 is treated as a row.
            default:
                Alignment2 alignment2 = (Alignment2) this.itemAlignment;
                FlowRowOverflow rowOverflow = (FlowRowOverflow) this.overflow;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                Composer composer2 = (Composer) obj;
                FlowLayoutKt.FlowRow(this.modifier, this.alignment, this.arrangement, alignment2, this.maxItemsInEachLine, this.maxLines, rowOverflow, this.content, composer2, iUpdateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
