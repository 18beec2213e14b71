/*
 * Gives each thread its own Mac, because a Mac instance holds per-operation state. Each thread's
 * Mac is created on its first get() with the configured algorithm and initialized with the
 * configured key.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacConfig macConfig;

    public MacThreadLocal(MacConfig macConfig) {
        this.macConfig = macConfig;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) ProviderList.zzb.zzb(this.macConfig.algorithm);
            mac.init(this.macConfig.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // Failures go to AdLog.throwIllegalState; the null below is returned only if that call
            // returns normally.
            AdLog.throwIllegalState(e);
            return null;
        }
    }
}
