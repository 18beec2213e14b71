package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollConditionCheck implements Function0 {
    public final int direction;
    public final androidx.compose.foundation.text.o scrollState;

    public ScrollConditionCheck(androidx.compose.foundation.text.o scrollState, int i) {
        this.direction = i;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        int i = this.direction;
        androidx.compose.foundation.text.o scrollState = this.scrollState;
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
