/*
 * Passes a scroll delta to a DefaultScrollableState's onDelta function and returns the amount it
 * reports. It then records the sign of that amount in two state fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.DefaultScrollableState;

public final class ScrollableStateAdapter implements FloatScroller {
    public final DefaultScrollableState scrollableState;

    public ScrollableStateAdapter(DefaultScrollableState defaultScrollableState) {
        this.scrollableState = defaultScrollableState;
    }

    @Override
    public float scrollBy(float delta) {
        // A NaN delta returns 0 without calling onDelta or touching either flag.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        DefaultScrollableState defaultScrollableState = this.scrollableState;
        float floatValue = ((Number) defaultScrollableState.getOnDelta().invoke(Float.valueOf(delta))).floatValue();
        // e becomes true only for a positive result and f only for a negative one; a result of 0
        // sets both false.
        defaultScrollableState.e.setValue(floatValue > 0.0f);
        defaultScrollableState.f.setValue(floatValue < 0.0f);
        return floatValue;
    }
}
