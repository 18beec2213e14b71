/*
 * Runs one of three calls on the owner's measurement service, chosen by kind when the task is
 * built and carried out later in execute. Kind 0 clears a conditional user property using a Bundle
 * payload. Kind 1 asks for conditional user properties to be delivered to a BundleReceiver
 * payload. Any other kind sets the current screen from a zzdd payload. The second constructor
 * fixes kind at 2, so it always takes the screen branch.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class AnalyticsTask extends ScionTask {
    /**
     * Chooses the branch in both execute and onFailure; the payload's runtime type must match it,
     * or the cast in execute throws ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final String eventName;
    public final String origin;
    public final MeasurementOwner measurement;

    public AnalyticsTask(MeasurementOwner owner, String eventName, String origin, Object payload, int kind) {
        super(owner, true);
        this.kind = kind;
        this.eventName = eventName;
        this.origin = origin;
        this.payload = payload;
        this.measurement = owner;
    }

    public AnalyticsTask(MeasurementOwner owner, zzdd activityInfo, String eventName, String origin) {
        super(owner, true);
        this.kind = 2;
        this.payload = activityInfo;
        this.eventName = eventName;
        this.origin = origin;
        this.measurement = owner;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                // The service is passed through Preconditions.checkNotNull before each call, so it
                // has to be set on the owner by the time the task runs, not when it is built.
                Preconditions.checkNotNull(this.measurement.service).clearConditionalUserProperty(this.eventName, this.origin, (Bundle)this.payload);
                break;
            }
            case 1: {
                Preconditions.checkNotNull(this.measurement.service).getConditionalUserProperties(this.eventName, this.origin, (BundleReceiver)this.payload);
                break;
            }
            default: {
                // startWallTime is inherited from ScionTask and passed along with the screen data.
                Preconditions.checkNotNull(this.measurement.service).setCurrentScreenByScionActivityInfo((zzdd)this.payload, this.eventName, this.origin, this.startWallTime);
                break;
            }
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            // Only kind 1 has a receiver waiting for an answer, so on failure it is given null;
            // kinds 0 and 2 do nothing.
            case 1: {
                ((BundleReceiver)this.payload).onResult(null);
                break;
            }
            default: {}
        }
    }
}
