/*
 * Scores an AvailabilityTarget as 1 when it is satisfied by the stored Context and Format, and as
 * 0 otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import com.google.android.exoplayer2.Format;

public final class AvailabilityCondition implements ScoreProvider {
    public final Context context;
    public final Format config;

    public AvailabilityCondition(Context paramContext, Format paramConfig) {
        context = paramContext;
        config = paramConfig;
    }

    @Override
    public final int isAvailable(Object obj) {
        // Any argument that is not an AvailabilityTarget fails this cast with ClassCastException.
        AvailabilityTarget target = (AvailabilityTarget) obj;
        HashMap map = AvailabilityRegistry.cache;
        boolean satisfied = target.isSatisfiedBy(context, config);
        return satisfied ? 1 : 0;
    }
}
