/*
 * Records in the owner's engine state whether an engine operation succeeded.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class EngineResultCallback implements ResultCallback3 {
    public final EngineHolder owner;

    public EngineResultCallback(EngineHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable error) {
        // A failure of any Throwable type marks the state as not succeeded.
        this.owner.engineState.setSucceeded(false);
    }

    @Override
    public final void onSuccess(@NullableDecl Object value) {
        zzcbv result = (zzcbv) value;
        // Only the success flag is recorded; the delivered value is not kept anywhere.
        this.owner.engineState.setSucceeded(true);
    }
}
