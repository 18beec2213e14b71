/*
 * A value transform that reads a zzmk's zza() code and, for nine listed codes, starts the
 * controller unless its logger is enabled. It returns an already completed void future in every
 * case.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;

public final class VersionChangeHandler implements ValueTransform {
    public final Controller controller;

    public VersionChangeHandler(final Controller controller) {
        this.controller = controller;
    }

    @Override public final ResultFuture apply(final Object input) {
        // Any input that is not a zzmk throws ClassCastException here.
        final var type = ((zzmk) input).zza();

        // The codes are 29501 and 29537 to 29544; any other code goes straight to the return.
        if (type == 29501
                || type == 29537
                || type == 29538
                || type == 29539
                || type == 29540
                || type == 29541
                || type == 29542
                || type == 29543
                || type == 29544) {
            // Start runs only while the logger reports that it is not enabled.
            if (!this.controller.logger.isEnabled()) {
                controller.start();
            }
        }

        return FutureUtils.immediateVoidFuture();
    }
}
