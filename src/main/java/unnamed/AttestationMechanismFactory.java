/*
 * Picks an attestation mechanism by name, and logs the problem and returns null when the name or
 * context is null, when the name is not recognized, or when building the mechanism throws.
 */
package unnamed;

import android.content.Context;

public class AttestationMechanismFactory {
    public AttestationMechanism createMechanism(String str, Context context) {
        try {
            if (str == null) {
                OmidLogger.error("Cannot create mechanism: Mechanism name cannot be null");
                return null;
            }
            if (context == null) {
                OmidLogger.error("Cannot create mechanism: Context cannot be null");
                return null;
            }
            // The match is exact and case-sensitive, and it is the only name that yields a
            // mechanism.
            if ("FireTVFOSDAT".equals(str)) {
                return new FireTvFosdatMechanism(context);
            }
            return null;
        } catch (Exception e) {
            OmidLogger.logError("Error creating attestation mechanism: " + str, e);
            return null;
        }
    }
}
