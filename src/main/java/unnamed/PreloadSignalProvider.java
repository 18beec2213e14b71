/*
 * A RetryTask whose zza joins two futures from n1.zza(null) and combines them with
 * PreloadSignalCombiner on ExecutorHolder3.zza. zzb always reports 47.
 */
package unnamed;

public final class PreloadSignalProvider implements RetryTask {
    public PreloadSignalProvider(AdRequestContext adRequestContext, CloseableExecutorService closeableExecutorService, String str) {
    }

    @Override
    public final ResultFuture zza() {
        ResultFuture future = com.google.android.gms.internal.ads.n1.zza(null);
        FlagKey zzgU = AdFlags.zzgU;
        // When the flag zzgU is on, the first future is replaced by another one built with the
        // same n1.zza(null) call.
        if ((Boolean) SettingsProvider.zzc().zzd(zzgU)) {
            future = com.google.android.gms.internal.ads.n1.zza(null);
        }
        ResultFuture future2 = com.google.android.gms.internal.ads.n1.zza(null);
        return com.google.android.gms.internal.ads.n1.zzo(future, future2).zza(new PreloadSignalCombiner(future, future2), ExecutorHolder3.zza);
    }

    @Override
    public final int zzb() {
        return 47;
    }
}
