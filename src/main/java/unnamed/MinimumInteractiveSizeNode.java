/*
 * A Compose layout modifier that grows its child to at least the minimum interactive size read
 * from a composition local. It also publishes left and top alignment lines equal to half of the
 * space added on each axis. The minimum applies only when the node is attached and the size is a
 * positive, non-NaN Dp; otherwise the child's measured size passes through. The alignment-line map
 * is kept on the node and reused across measures.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;

public final class MinimumInteractiveSizeNode extends Modifier.Node implements ComposeScope, LayoutModifierNode {
    public static final int $stable = 8;
    /**
     * Created with capacity 2 on the first measure that applies the minimum, and never cleared. A
     * later measure that skips the minimum therefore still reports the values written last.
     */
    public LinkedHashMap alignmentLines;

    @Override
    public MeasureResult measure_3p2s80s(androidx.compose.ui.layout.MeasureScope measureScope, Measurable measurable, long j) {
        int i;
        LinkedHashMap alignmentLines;
        Map map;
        int i2;
        final int size;
        final androidx.compose.ui.layout.Placeable placeable;
        // Negative sizes are raised to 0 dp. NaN is not less than 0, so it passes through
        // unchanged and is handled by the checks below.
        float constructor_impl = Dp.constructor_impl(RangesKt.coerceAtLeast(((Dp) CompositionLocalConsumerModifierNodeKt.currentValueOf(MinimumInteractiveSizeNode.this, androidx.compose.material3.s.getLocalMinimumInteractiveComponentSize())).unbox_impl(), Dp.constructor_impl(0.0f)));
        boolean z = false;
        // The child is measured with the incoming constraints unchanged; only the reported layout
        // size grows.
        final androidx.compose.ui.layout.Placeable measure_BRTryo0 = measurable.measure_BRTryo0(j);
        // The minimum is enforced only when attached and the size is non-NaN and strictly
        // positive, so a 0 dp setting turns enforcement off.
        if (MinimumInteractiveSizeNode.this.isAttached() && !Float.isNaN(constructor_impl) && Dp.compareTo_0680j_4_2(constructor_impl, Dp.constructor_impl(0.0f)) > 0) {
            z = true;
        }
        if (!Float.isNaN(constructor_impl)) {
            // For example, 48 dp at a density of 2 gives 96 px.
            i = measureScope.roundToPx_0680j_4(constructor_impl);
        } else {
            i = 0;
        }
        if (z) {
            // For example, a 60x40 px child with a 96 px minimum lays out as 96x96, and a 120x40
            // child as 120x96.
            size = Math.max(measure_BRTryo0.getWidth(), i);
        } else {
            size = measure_BRTryo0.getWidth();
        }
        if (z) {
            placeable = measure_BRTryo0;
            i2 = Math.max(measure_BRTryo0.getHeight(), i);
        } else {
            placeable = measure_BRTryo0;
            i2 = placeable.getHeight();
        }
        if (z) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            // With the 60x40 child and a 96 px minimum, the left line is round(36 / 2) = 18 and
            // the top line is round(56 / 2) = 28. A child larger than the minimum gives a negative
            // value, which is clamped to 0.
            linkedHashMap.put(androidx.compose.material3.s.getMinimumInteractiveLeftAlignmentLine(), RangesKt.coerceAtLeast(Math.round((i - placeable.getWidth()) / 2.0f), 0));
            linkedHashMap.put(androidx.compose.material3.s.getMinimumInteractiveTopAlignmentLine(), RangesKt.coerceAtLeast(Math.round((i - placeable.getHeight()) / 2.0f), 0));
        }
        alignmentLines = this.alignmentLines;
        if (alignmentLines != null) {
            map = alignmentLines;
        } else {
            // No map was ever created, so the layout reports no alignment lines.
            map = kotlin.collections.MapsKt.emptyMap();
        }
        // The placement receives the final size and the measured child placeable.
        return measureScope.layout(size, i2, map, new MinimumSizePlacement(size, i2, placeable));
    }
}
