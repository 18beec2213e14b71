package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class AvailabilityCondition implements ScoreProvider {
    public final Context context;
    public final MediaFormat2 config;

    public AvailabilityCondition(Context paramContext, MediaFormat2 paramConfig) {
        context = paramContext;
        config = paramConfig;
    }

    @Override
    public final int isAvailable(Object obj) {
        AvailabilityTarget target = (AvailabilityTarget) obj;
        HashMap map = AvailabilityRegistry.cache;
        boolean satisfied = target.isSatisfiedBy(context, config);
        return satisfied ? 1 : 0;
    }
}
