/*
 * Narrows ViewAttacher to its modifier operations: vertical alignment, alignment by an Alignment3
 * value or by a function, baseline alignment, and weight given a float and a boolean.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public interface AlignmentScope extends ViewAttacher {
    @Override
    Modifier align(Modifier modifier2, VerticalAlignment verticalAlignment);

    @Override
    Modifier alignBy(Modifier modifier2, Alignment3 alignment3);

    @Override
    Modifier alignBy(Modifier modifier2, Function1 function1);

    @Override
    Modifier alignByBaseline(Modifier modifier2);

    @Override
    Modifier weight(Modifier modifier2, float f, boolean z);
}
