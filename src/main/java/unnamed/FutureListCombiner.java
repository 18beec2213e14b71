/*
 * Holds a list of ResultFutures and, in zzm, hands each one to n1.zzr with a new
 * FutureCompletionCallback and the o1.zza() executor. The second constructor builds a one-element
 * list from a controller through n1.zza. The static helpers wrap a source or a verifier in a
 * MappedResponseVerifier with InputMapper or OutputMapper.
 */
package unnamed;

import com.google.android.gms.internal.ads.n1;
import com.google.android.gms.internal.ads.o1;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FutureListCombiner implements AdComponent {
    public final List futures;

    public FutureListCombiner(List list) {
        this.futures = list;
    }

    public FutureListCombiner(BaseAdController baseAdController) {
        // singletonList is immutable, so this instance always holds exactly one future.
        this.futures = Collections.singletonList(n1.zza(baseAdController));
    }

    public static ResponseVerifier transformInput(ResponseSource responseSource) {
        return new MappedResponseVerifier(responseSource, InputMapper.INSTANCE);
    }

    public static ResponseVerifier transformOutput(ResponseVerifier responseVerifier) {
        return new MappedResponseVerifier(responseVerifier, OutputMapper.INSTANCE);
    }

    @Override
    public final void zzm() {
        Iterator it = this.futures.iterator();
        while (it.hasNext()) {
            // Each future gets its own callback instance; an empty list registers nothing.
            n1.zzr((ResultFuture) it.next(), new FutureCompletionCallback(), o1.zza());
        }
    }
}
