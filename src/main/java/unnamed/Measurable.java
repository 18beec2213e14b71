/*
 * Layout child contract that adds measure_BRTryo0, taking one long and returning a Placeable, to
 * the intrinsic size queries and parent data it inherits.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface Measurable extends IntrinsicMeasurable {
    @Override
    Object getParentData();

    @Override
    int maxIntrinsicHeight(int i);

    @Override
    int maxIntrinsicWidth(int i);

    Placeable measure_BRTryo0(long j);

    @Override
    int minIntrinsicHeight(int i);

    @Override
    int minIntrinsicWidth(int i);
}
