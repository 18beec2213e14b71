/*
 * Routes a fulfilled pair of values to one of three methods on a GfpAdAdapter, chosen by the
 * selector fixed at construction, after casting both values to ViewObserverEntry.
 */
package unnamed;

import com.naver.gfpsdk.mediation.GfpAdAdapter;

public final class AdapterFulfilledCallback implements FulfilledCallback {
    public final int selector;

    public final GfpAdAdapter adapter;

    public AdapterFulfilledCallback(GfpAdAdapter gfpAdAdapter, int selector) {
        this.selector = selector;
        this.adapter = gfpAdAdapter;
    }

    @Override
    public final void onFulfilled(Marker4 first, Marker4 second) {
        int i = this.selector;
        GfpAdAdapter gfpAdAdapter = this.adapter;
        ViewObserverEntry viewObserverEntry = (ViewObserverEntry)first;
        ViewObserverEntry viewObserverEntry2 = (ViewObserverEntry)second;
        // Selector 0 calls a, 1 calls b, and every other value calls d; an argument that is not a
        // ViewObserverEntry fails the cast before any adapter call.
        switch(i) {
            case 0: {
                gfpAdAdapter.a(viewObserverEntry, viewObserverEntry2);
                return;
            }
            case 1: {
                gfpAdAdapter.b(viewObserverEntry, viewObserverEntry2);
                return;
            }
            default: {
                gfpAdAdapter.d(viewObserverEntry, viewObserverEntry2);
            }
        }
    }
}
