/*
 * Narrows vxq by redeclaring its methods with concrete types, z1r for opening and bkr for the
 * listener, and declares zzih on zzd.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzih;

import java.util.Map;

public interface UriDataSource extends vxq {
    @Override
    int zza(byte[] buffer, int offset, int length);

    @Override
    long zzb(z1r dataSpec);

    @Override
    Uri zzc();

    @Override
    void zzd() throws zzih;

    @Override
    void zze(bkr transferListener);

    @Override
    Map zzj();
}
