/*
 * Passes the owner's zzi.zzd value to zzd on the bel builder it receives.
 */
package unnamed;

public final class ConfigUpdateConsumer implements t6o {
    public final uxr owner;

    public ConfigUpdateConsumer(uxr owner) {
        this.owner = owner;
    }

    @Override
    public final void zza(Object obj) {
        bel builder = (bel) obj;
        int i = htr.zzd;
        builder.zzd(this.owner.zzi.zzd);
    }
}
