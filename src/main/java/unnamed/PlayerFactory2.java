/*
 * Creates PlayerImpl instances from fields of the wrapped b2. Each call looks up a CacheAccessor
 * for s0 through e0 and passes it, the given clipping config and the long argument to the player.
 */
package unnamed;

import com.google.android.gms.internal.ads.b2;

public final class PlayerFactory2 {
    public final b2 builder;

    public PlayerFactory2(b2 owner) {
        this.builder = owner;
    }

    public final PlayerImpl createPlayer(ClippingConfig clippingConfig, long j) {
        b2 owner = this.builder;
        CacheAccessor cache = owner.e0.zze(owner.s0);
        long value = owner.Y0.zzb;
        return new PlayerImpl(owner.a0, j, owner.c0, cache, owner.q0, clippingConfig, owner.d0, -9223372036854775807L);
    }
}
