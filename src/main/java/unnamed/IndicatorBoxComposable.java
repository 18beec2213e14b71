/*
 * Compose restart lambda for an IndicatorBox call. It stores every argument of that call and, when
 * invoked with a Composer, replays the call on owner with the same values. The changed flags are
 * recomputed from the stored actionId with bit 0 forced on, and channelId is passed in the last
 * slot.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorBoxComposable implements Function2 {
    public final IndicatorRenderer owner;
    public final IndicatorRequestListener requestListener;
    public final boolean isPlaying;
    public final Modifier modifier;
    public final float buttonSize;
    public final Shape playBackgroundBrush;
    public final long stopTimeoutMillis;
    public final float horizontalArrowOffset;
    public final Function3 context;
    public final int actionId;
    public final int channelId;

    public IndicatorBoxComposable(final IndicatorRenderer owner,
                                  final IndicatorRequestListener requestListener,
                                  final boolean isPlaying,
                                  final Modifier modifier,
                                  final float buttonSize,
                                  final Shape playBackgroundBrush,
                                  final long stopTimeoutMillis,
                                  final float horizontalArrowOffset,
                                  final Function3 context,
                                  final int actionId,
                                  final int channelId) {
        this.owner = owner;
        this.requestListener = requestListener;
        this.isPlaying = isPlaying;
        this.modifier = modifier;
        this.buttonSize = buttonSize;
        this.playBackgroundBrush = playBackgroundBrush;
        this.stopTimeoutMillis = stopTimeoutMillis;
        this.horizontalArrowOffset = horizontalArrowOffset;
        this.context = context;
        this.actionId = actionId;
        this.channelId = channelId;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object p1) {
        int i = this.actionId;
        // OR-ing in 1 sets bit 0 before updateChangedFlags normalizes the flags; for example, an
        // actionId of 6 becomes 7 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // Arguments are passed in the order IndicatorBox_1CPYgEU takes them, with the Composer and
        // flags just before channelId.
        this.owner.IndicatorBox_1CPYgEU(this.requestListener, this.isPlaying, this.modifier, this.buttonSize, this.playBackgroundBrush, this.stopTimeoutMillis, this.horizontalArrowOffset, this.context, (Composer) obj, updateChangedFlags, this.channelId);
        return Unit.INSTANCE;
    }
}
