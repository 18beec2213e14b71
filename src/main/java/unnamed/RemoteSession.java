/*
 * Session contract: initialize it, feed bytes with update, then compute a result now or at a time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzavn;

import java.util.Optional;

public interface RemoteSession {
    void initialize() throws zzavn;

    void update(byte[] data);

    Object compute(Optional options) throws zzavj, zzavn;

    Object computeAt(long time, Optional options) throws zzavj, zzavn;
}
