/*
 * Reads gad_idless from incoming parameter maps, stores it in settings, and enables idless mode
 * for the context when it is true.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class GadIdlessListener implements MapEventListener {
    public final Context context;
    /**
     * Settings are fetched once, when the listener is constructed.
     */
    public final AdConfigSource settings = ServiceLocator.getClock().getReporter();

    public GadIdlessListener(Context context) {
        this.context = context;
    }

    @Override // unnamed.MapEventListener
    public final void onParams(Map params) {
        if (!params.isEmpty()) {
            String gadIdParam = (String) params.get("gad_idless");
            if (gadIdParam != null) {
                // Any value other than "true" in any letter case stores false; a missing key
                // leaves settings untouched.
                boolean gadIdless = Boolean.parseBoolean(gadIdParam);
                settings.setGadIdless(gadIdless);
                if (gadIdless) {
                    IdlessMode.enable(this.context);
                }
            }
        }
    }
}
