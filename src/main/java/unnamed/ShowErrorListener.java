/*
 * Reports a stored zzdol to an xfn by passing eep.zzd(12, message, null) to its zzj, using
 * "Internal show error." when the error has no message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdol;

public final class ShowErrorListener implements yln {
    public final zzdol error;

    public ShowErrorListener(zzdol zzdolVar) {
        this.error = zzdolVar;
    }

    @Override
    public final void zza(Object obj) {
        String message = this.error.getMessage();
        ((xfn) obj).zzj(eep.zzd(12, message == null ? "Internal show error." : message, null));
    }
}
