/*
 * Nested-scroll connection that moves a top app bar state's content offset by the consumed
 * vertical scroll, gated by a can-scroll check. It resets the offset after a fling with positive
 * vertical velocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.material3.TopAppBarState;

public final class OffsetScrollConnection implements NestedScrollConnection {
    public final ScrollStateHolder holder;

    public OffsetScrollConnection(ScrollStateHolder scrollStateHolder) {
        this.holder = scrollStateHolder;
    }

    @Override
    public Object onPostFling_RZ2iAVY(long j, long j2, Continuation<? super Velocity> continuation) {
        // Only a positive vertical velocity clears the offset; the default fling handling runs
        // afterwards in every case.
        if (Velocity.getY_impl(j2) > 0.0f) {
            this.holder.getState().setContentOffset(0.0f);
        }
        return NestedScrollConnection.super.onPostFling_RZ2iAVY(j, j2, continuation);
    }

    @Override
    public long onPostScroll_DzOQY0M(long j, long j2, int i) {
        ScrollStateHolder scrollStateHolder = this.holder;
        if (!((Boolean) scrollStateHolder.getCanScroll().invoke()).booleanValue()) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        TopAppBarState state = scrollStateHolder.getState();
        float contentOffset = state.getContentOffset();
        // Low 32 bits of the packed offset hold the consumed y value
        float intBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L));
        // Example: an offset of -40 plus a consumed 10 gives -30. Zero is returned either way, so
        // this connection never claims any scroll from the chain.
        state.setContentOffset(contentOffset + intBitsToFloat);
        return Offset.Companion.getZero_F1C5BW0();
    }
}
