/*
 * Keeps a collapsing toolbar's height limit, height offset and content offset in Compose
 * MutableFloatState holders, so composable readers observe every write. The height offset is
 * clamped between the limit and zero, so the limit is expected to be zero or negative. The
 * collapsed fraction is the offset's share of that limit.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.MutableFloatState;

public final class CollapsingHeightState implements CollapsingToolbarState {

    public final MutableFloatState heightOffsetLimit;
    public final MutableFloatState contentOffset;
    public final MutableFloatState heightOffset;

    public CollapsingHeightState(float heightOffsetLimit, float heightOffset, float contentOffset) {
        this.heightOffsetLimit = SnapshotStateFactory.mutableFloatStateOf(heightOffsetLimit);
        this.contentOffset = SnapshotStateFactory.mutableFloatStateOf(contentOffset);
        this.heightOffset = SnapshotStateFactory.mutableFloatStateOf(heightOffset);
    }

    @Override
    public float getCollapsedFraction() {
        float limit = this.getHeightOffsetLimit();
        // A zero limit returns 0 rather than dividing, which would give NaN for 0/0.
        if (limit == 0.0f) {
            return 0.0f;
        }
        float heightOffset = this.getHeightOffset();
        float heightOffsetLimit = this.getHeightOffsetLimit();
        return heightOffset / heightOffsetLimit;
    }

    @Override
    public float getContentOffset() {
        return this.contentOffset.getFloatValue();
    }

    @Override
    public float getHeightOffset() {
        return this.heightOffset.getFloatValue();
    }

    @Override
    public float getHeightOffsetLimit() {
        return this.heightOffsetLimit.getFloatValue();
    }

    @Override
    public void setContentOffset(float contentOffset) {
        this.contentOffset.setFloatValue(contentOffset);
    }

    @Override
    public void setHeightOffset(float heightOffset) {
        float limit = this.getHeightOffsetLimit();
        // coerceIn throws IllegalArgumentException if the limit is above zero. With limit -100,
        // -150 is stored as -100 and 20 as 0.
        heightOffset = RangesKt.coerceIn(heightOffset, limit, 0.0f);
        this.heightOffset.setFloatValue(heightOffset);
    }

    @Override
    public void setHeightOffsetLimit(float heightOffsetLimit) {
        // Changing the limit does not re-clamp the stored height offset; only the next
        // setHeightOffset applies the new bound.
        this.heightOffsetLimit.setFloatValue(heightOffsetLimit);
    }
}
