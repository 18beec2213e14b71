/*
 * Callback7 that passes its stored zzdol to handle on each AdListener3 it receives, casting the
 * input first.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdol;

public final class DelegatingConsumer2 implements Callback7 {
    public final zzdol delegate;

    public DelegatingConsumer2(zzdol delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Callback7
    public final void accept(Object obj) {
        ((AdListener3) obj).handle(this.delegate);
    }
}
