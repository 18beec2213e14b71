/*
 * Returns the app instance id for one app only when analytics storage consent holds both in the
 * settings stored for that app and in the consent carried in appInfo. If either check fails, it
 * logs the same message and returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.e;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable3 implements Callable {
    public final zzr appInfo;
    public final e service;

    public AppInstanceIdCallable3(e service, zzr appInfo) {
        this.appInfo = appInfo;
        // getClass on a null service throws NullPointerException, so a null service fails at
        // construction instead of later inside call.
        service.getClass();
        this.service = service;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        // The key from appInfo.zza goes through Preconditions3.checkNotNull before it is used to
        // look up stored consent.
        String s = Preconditions3.checkNotNull(this.appInfo.zza);
        e measurementService = this.service;
        ConsentSettings consent = measurementService.a(s);
        if(!consent.zzo(zzjk.ANALYTICS_STORAGE)) {
            measurementService.zzaW().zzk().zza("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        // The second check parses the consent in appInfo.zzs. Both checks must pass, and the order
        // only changes which one rejects first.
        if(!ConsentSettings.zzf(this.appInfo.zzs, 100).zzo(zzjk.ANALYTICS_STORAGE)) {
            measurementService.zzaW().zzk().zza("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        // Reached only after both consent checks pass.
        return measurementService.W(this.appInfo).zzd();
    }
}
