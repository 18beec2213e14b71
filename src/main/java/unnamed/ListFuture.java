/*
 * Gathers the results of a group of futures into one list. s stores each completed input at its
 * own index, wrapped in a holder. t then publishes an unmodifiable list in input order, with null
 * for any slot that was never filled. n clears the stored results, so later s and t calls do
 * nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.b1;
import com.google.android.gms.internal.ads.j1;
import com.google.android.gms.internal.ads.zzgxm;

import java.util.Collections;
import java.util.List;

public final class ListFuture extends j1 {
    public List results;

    public ListFuture(zzgxm futures, boolean requireAll) {
        super(futures, requireAll, true);
        // An empty input gets the immutable empty list, which is never added to because the loop
        // below runs zero times.
        List slots = futures.isEmpty() ? Collections.emptyList() : b1.zzb(futures.size());
        for (int i = 0; i < futures.size(); i++) {
            slots.add(null);
        }
        this.results = slots;
        r();
    }

    public final Object zzD(List list) {
        List values = b1.zzb(list.size());
        for (ValueHolder2 holder : (List<ValueHolder2>) list) {
            values.add(holder != null ? holder.value : null);
        }
        return Collections.unmodifiableList(values);
    }

    @Override
    public final void n(int i) {
        super.k0 = null;
        this.results = null;
    }

    @Override
    public final void s(int i, Object obj) {
        List list = this.results;
        if (list != null) {
            list.set(i, new ValueHolder2(obj));
        }
    }

    @Override
    public final void t() {
        List list = this.results;
        if (list != null) {
            zza(zzD(list));
        }
    }
}
