/*
 * Wraps the platform AppSetIdManager for a shared compat implementation by looking the manager up
 * from the given context.
 */
package unnamed;

import android.adservices.appsetid.AppSetIdManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.appsetid.AppSetIdManagerImplCommon;

import java.util.Objects;

public final class AppSetIdManagerCompat extends AppSetIdManagerImplCommon {
    public AppSetIdManagerCompat(Context context) {
        // Both the context and the manager from AppSetIdManager.get are null-checked, so a missing
        // service fails here with a NullPointerException rather than at first use.
        super((AppSetIdManager) Objects.requireNonNull(AppSetIdManager.get((Context) Objects.requireNonNull(context))));
    }
}
