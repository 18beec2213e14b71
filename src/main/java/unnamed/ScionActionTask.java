/*
 * Wraps one measurement-service call as a ScionTask. The constructor used fixes the action type
 * and decides what payload, callback and owner hold. execute casts those fields to match the type
 * and passes them to the owner's service. That service must not be null, or Preconditions throws.
 * cancelCallback lets the action and max-user-properties types answer their callback with null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

public final class ScionActionTask extends ScionTask {
    /**
     * Selects the branch in execute and how payload and callback are cast: 0 health log, 1
     * action, 2 max user properties, 3 activity created, any other value save-state.
     */
    public final int actionType;
    public final Object payload;
    public final Object callback;
    public final Object owner;

    /**
     * With this constructor, type must be 0 to 2, because execute casts owner to MeasurementOwner
     * only in those cases. Type 1 needs a Bundle payload and type 2 a String payload.
     */
    public ScionActionTask(MeasurementOwner w, Object obj, ResultCallback14 r, int type) {
        super(w, true);
        this.actionType = type;
        this.payload = obj;
        this.callback = r;
        this.owner = w;
    }

    /**
     * Activity-created form. payload is the saved-state Bundle, which may be null, and callback
     * holds the Activity, not a result callback.
     */
    public ScionActionTask(ActivityMeasurementOwner activityOwner, Bundle bundle, Activity activity) {
        super(activityOwner.measurementOwner, true);
        this.actionType = 3;
        this.payload = bundle;
        this.callback = activity;
        this.owner = activityOwner;
    }

    /**
     * Health-log form. Name and value become payload and callback, and ScionTask gets false here
     * where the other constructors pass true.
     */
    public ScionActionTask(MeasurementOwner w, String name, Object value) {
        super(w, false);
        this.actionType = 0;
        this.payload = name;
        this.callback = value;
        this.owner = w;
    }

    /**
     * Save-state form. Type 4 reaches the default branch of execute, with the Activity as payload
     * and the result callback as callback.
     */
    public ScionActionTask(ActivityMeasurementOwner activityOwner, Activity activity, ResultCallback14 r) {
        super(activityOwner.measurementOwner, true);
        this.actionType = 4;
        this.payload = activity;
        this.callback = r;
        this.owner = activityOwner;
    }

    @Override
    public final void execute() {
        MeasurementService service;
        ActivityMeasurementOwner activityOwner;
        switch (this.actionType) {
            case 0:
                service = Preconditions.checkNotNull(((MeasurementOwner) this.owner).service);
                // The value is wrapped as the first object argument, and wrapped nulls fill the
                // other two.
                service.logHealthData(5, (String) this.payload, ObjectWrapper.wrap(this.callback)
                        , ObjectWrapper.wrap((Object)null), ObjectWrapper.wrap((Object)null));
                return;

            case 1:
                // The action branch passes the task's start wall time. The activity branches pass
                // startElapsed instead.
                Preconditions.checkNotNull(((MeasurementOwner) this.owner).service)
                        .performAction((Bundle)this.payload,
                                (ResultCallback14)this.callback, this.startWallTime);
                return;

            case 2:
                Preconditions.checkNotNull(((MeasurementOwner) this.owner).service)
                        .getMaxUserProperties((String) this.payload,
                        (ResultCallback14) this.callback);
                return;

            case 3:
                // Only the screen_service entry is copied into a fresh Bundle, and only when that
                // entry is itself a Bundle. A non-null input without such an entry forwards an
                // empty Bundle, and a null input forwards null.
                Bundle extras = (Bundle) this.payload;
                Bundle forward = null;
                if(extras != null){
                    Bundle bundle = new Bundle();
                    if (extras.containsKey("com.google.app_measurement.screen_service")) {
                        Object screenService = extras.get("com.google.app_measurement.screen_service");
                        if (screenService instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                        }
                    }
                    forward = bundle;
                }

                activityOwner = (ActivityMeasurementOwner) this.owner;
                service = Preconditions.checkNotNull(activityOwner.measurementOwner.service);
                // The Activity is converted through zzdd.zza before it goes to the service with
                // the elapsed start time.
                service.onActivityCreatedByScionActivityInfo(zzdd.zza((Activity) this.callback),
                        forward, this.startElapsed);
                return;

            default:
                activityOwner = (ActivityMeasurementOwner) this.owner;
                Preconditions.checkNotNull(activityOwner.measurementOwner.service)
                        .onActivitySaveInstanceStateByScionActivityInfo(zzdd.zza((Activity) this.payload),
                                (ResultCallback14)this.callback, this.startElapsed);
                return;
        }
    }

    /**
     * Types 1 and 2 answer their ResultCallback14 with null. Every other type returns without a
     * call.
     */
    @Override
    public void cancelCallback() {
        switch (this.actionType) {
            case 1:
                ((ResultCallback14) this.callback).onResult(null);
                return;
            case 2:
                ((ResultCallback14) this.callback).onResult(null);
                return;
            default:
                return;
        }
    }
}
