/*
 * Reports, as a Boolean based on its current offset, whether a text field scroller can still move
 * in one direction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

public final class ScrollConditionCheck implements Function0 {
    public final int direction;
    public final TextFieldScrollerPosition scrollState;

    public ScrollConditionCheck(TextFieldScrollerPosition scrollState, int i) {
        this.direction = i;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        int i = this.direction;
        TextFieldScrollerPosition scrollState = this.scrollState;
        // Direction 0 checks for room forward (offset below maximum), and other directions check
        // for room backward (offset above 0). With offset 0 and maximum 120, direction 0 gives
        // true and direction 1 gives false.
        switch (i) {
            case 0:
                z = scrollState.getOffset() < scrollState.getMaximum();
                break;
            default:
                z = scrollState.getOffset() > 0.0f;
                break;
        }
        return Boolean.valueOf(z);
    }
}
