/*
 * Turns a Bundle of signals into an aw9 result: zza casts its argument to Bundle, passes it
 * through gdl.zza().zzo, and hands that with requestInfo.zzm to the converter from
 * signalSource.zzc().
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcbv;

import org.json.JSONException;

public final class AdSignalConverter implements ciq {
    public final m4p signalSource;
    public final zzcbv requestInfo;

    public AdSignalConverter(m4p m4pVar, zzcbv zzcbvVar) {
        this.signalSource = m4pVar;
        this.requestInfo = zzcbvVar;
    }

    @Override
    public final aw9 zza(Object obj) throws JSONException {
        m4p m4pVar = this.signalSource;
        return m4pVar.zzc().zza(gdl.zza().zzo((Bundle) obj), this.requestInfo.zzm);
    }
}
