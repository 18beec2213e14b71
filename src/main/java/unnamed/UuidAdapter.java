/*
 * Adapter that passes a UUID to rn.c and returns its gj result.
 */
package unnamed;

import com.naver.ads.internal.video.gj;
import com.naver.ads.internal.video.rn;

import java.util.UUID;

public final class UuidAdapter implements gj.g {
    @Override
    public final gj a(UUID uuid) {
        return rn.c(uuid);
    }
}
