package unnamed;

// Hands the first result, if present, to the owner's future.
public final class AdResultDelivery implements Runnable {

    public final SignalRequest owner;

    public final SignalInfo[] results;

	public AdResultDelivery(SignalRequest owner, SignalInfo[] results) {
        this.owner = owner; this.results = results; } @Override
	public final void run() {
        // Only the first element is read, and an empty array throws. A null first result delivers
        // nothing.
        SignalInfo result = results[0];
       if(result != null) {
            owner.resultFuture.zzc(com.google.android.gms.internal.ads.n1.zza(result));
       }
    }
}
