/*
 * Creates one shared manager that registers attestation sources and reports which of them are
 * available. The constructor puts a FireTvFlagSource under a fixed key in a static map, and
 * getSupportedMechanisms asks each source in that map whether it is available and builds a
 * mechanism for each one that is. That list is built once, cached and returned by every later
 * call.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AttestationManager {
    /**
     * Static, so every instance writes to and reads from the same map; every value must be a
     * FireTvFlagSource because both readers cast to it.
     */
    public static final HashMap attestationMechanisms = new HashMap();
    public static volatile AttestationManager instance;
    public final Context appContext;
    public volatile ArrayList cachedSupported;
    public final AttestationMechanismFactory mechanismFactory = new AttestationMechanismFactory();

    /**
     * Double-checked locking on the volatile field, so only the first caller's context is ever
     * used.
     */
    public static AttestationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AttestationManager.class) {
                if (instance == null) {
                    instance = new AttestationManager(context);
                }
            }
        }
        return instance;
    }

    public boolean isSupported(String str) {
        FlagSource flagSource = (FlagSource) attestationMechanisms.get(str);
        if (flagSource != null) {
            // An unknown key gives false; a known key asks the source directly instead of reading
            // the cached list.
            return ((FireTvFlagSource) flagSource).isAvailable();
        }
        return false;
    }

    public AttestationManager(Context context) {
        Context applicationContext;
        // Stores the application context rather than the caller's, and stores null when given
        // null.
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        this.appContext = applicationContext;
        FireTvFlagSource fireTVFlagSource = FireTvFlagSource.create(this.appContext);
        attestationMechanisms.put("FireTVFOSDAT", fireTVFlagSource);
    }

    public List<AttestationMechanism> getSupportedMechanisms() {
        AttestationMechanismFactory attestationMechanismFactory;
        ArrayList supported;
        // Lock-free fast path; the field is volatile, so a list published by another thread is
        // visible here.
        if (this.cachedSupported != null) {
            return this.cachedSupported;
        }
        synchronized (this) {
            if (this.cachedSupported != null) {
                return this.cachedSupported;
            }
            try {
                supported = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) attestationMechanisms.entrySet()) {
                    if (((FireTvFlagSource) entry.getValue()).isAvailable()) {
                        String mechanismType = (String) entry.getKey();
                        attestationMechanismFactory = this.mechanismFactory;
                        Context context = this.appContext;
                        AttestationMechanismFactory attestationMechanismFactory2 = attestationMechanismFactory;
                        AttestationMechanism attestationMechanism = attestationMechanismFactory2.createMechanism(mechanismType, context);
                        // A key the factory cannot build a mechanism for is left out of the list.
                        if (attestationMechanism != null) {
                            supported.add(attestationMechanism);
                        }
                    }
                }
                this.cachedSupported = supported;
                return this.cachedSupported;
            } catch (Exception e) {
                OmidLogger.logError("Error getting supported attestation mechanisms", e);
                // The empty list is cached too, so after one failure later calls return it without
                // trying again.
                this.cachedSupported = new ArrayList();
                return this.cachedSupported;
            }
        }
    }

    public boolean hasSupportedMechanisms() {
        return getSupportedMechanisms().size() > 0;
    }
}
