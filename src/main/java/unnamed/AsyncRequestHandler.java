/*
 * Turns an optional AdSignalProvider2 into a ResultFuture. A non-null input goes straight to a
 * helper. A null input records event 51 on the fetcher's timer, then runs a SignalFetchTask on the
 * fetcher's executor and maps its result through SignalResultTransform.
 */
package unnamed;

import java.util.Objects;

public final class AsyncRequestHandler implements Converter {
    public final SignalFetcher context;

    public AsyncRequestHandler(SignalFetcher context) {
        // A null fetcher is rejected here, so convert can use it without checks.
        this.context = (SignalFetcher) Objects.requireNonNull(context);
    }

    @Override
    public final ResultFuture convert(Object input) {
        AdSignalProvider2 input2 = (AdSignalProvider2) input;
        if (input2 != null) {
            return com.google.android.gms.internal.ads.n1.zza(input2);
        }
        SignalFetcher fetcher = this.context;
        fetcher.timer.logEvent(51);
        // The fetcher's limit is read once and passed into the task.
        int i = fetcher.limit;
        return (AbstractBaseMessage) com.google.android.gms.internal.ads.n1.zzj(
                AbstractBaseMessage.from(
                        com.google.android.gms.internal.ads.n1.zzd(
                                new SignalFetchTask(fetcher, i), fetcher.executor)),
                SignalResultTransform.INSTANCE, com.google.android.gms.internal.ads.o1.zza());
    }
}
