/*
 * Restates RowScope's modifier methods using this code's own alignment types. Each method takes a
 * modifier and returns the modifier that carries the alignment, baseline or weight.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;

public interface AlignmentScope2 extends RowScope {
    @Override
    Modifier align(Modifier modifier, Alignment2 alignment);

    @Override
    Modifier alignBy(Modifier modifier, AlignmentLine2 alignmentLine);

    @Override
    Modifier alignBy(Modifier modifier, AlignmentLineBlock alignmentLineBlock);

    @Override
    Modifier alignByBaseline(Modifier modifier);

    @Override
    Modifier weight(Modifier modifier, float weight, boolean fill);
}
