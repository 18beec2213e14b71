/*
 * Abstract session tracking API. create runs the activation check first, then returns a
 * SessionTrackerImpl whose session ID is a newly generated random UUID string, so every tracker it
 * creates gets its own ID.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfvt;

import java.util.UUID;

public abstract class SessionTracker {
    public static SessionTracker create(SessionConfiguration configuration, SessionContext context) {
        OmValidation.checkActivation();
        return new SessionTrackerImpl(configuration, context, UUID.randomUUID().toString());
    }

    public abstract void addFriendlyObstruction(View view, zzfvt obstructionPurpose, String reason);

    public abstract void finish();

    public abstract void registerView(View view);

    public abstract void start();
}
