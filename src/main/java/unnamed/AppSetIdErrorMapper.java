package unnamed;

import java.util.function.Function;

/**
 * Maps a failed app set ID lookup into a recorded exception plus a placeholder result.
 */
public final class AppSetIdErrorMapper
implements Function {
    public final AppSetIdProvider handler;

    public AppSetIdErrorMapper(AppSetIdProvider handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object object) {
        // Report the failure and fall back to an empty result
        this.handler.settings.recordException((Exception)object, "AppSetIdInfoSignal");
        // A null id with scope -1 marks the result as unavailable rather than failing the chain.
        return new AppSetIdInfoResult(null, -1);
    }
}
