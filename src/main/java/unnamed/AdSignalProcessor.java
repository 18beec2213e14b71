/*
 * Contract that maps an s8l input to a p8l result and may throw zzaub.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaub;

public interface AdSignalProcessor {
    p8l process(s8l s8lVar) throws zzaub;
}
