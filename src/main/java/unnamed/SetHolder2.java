/*
 * Retry task of type 8 that copies its set of strings into a list in iteration order, wraps an
 * AdTypesBundleWriter around that list and returns the result of passing it to n1.zza.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SetHolder2 implements RetryTask {
    public final Set items;

    public SetHolder2(Set set) {
        this.items = set;
    }

    @Override // unnamed.RetryTask
    public final ResultFuture produceResult() {
        ArrayList arrayList = new ArrayList();
        for (String str : (Set<String>) this.items) {
            arrayList.add(str);
        }
        return com.google.android.gms.internal.ads.n1.zza(new AdTypesBundleWriter(arrayList));
    }

    @Override // unnamed.RetryTask
    public final int getType() {
        return 8;
    }
}
