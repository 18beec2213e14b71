/*
 * Wraps a mediation ad adapter and forwards name and context lookups to it. It keeps the callback
 * set by requestAd until destroyAdapter clears it.
 */
package unnamed;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.mediation.GfpAdAdapter;

public abstract class AdapterWrapper {

    public final GfpAdAdapter adapter;

    public AdCallback3 callback;

    public AdapterWrapper(GfpAdAdapter adapter) {
        this.adapter = adapter;
    }

    public void destroyAdapter() {
        adapter.destroy();
        callback = null;
    }

    public final String getProviderName() {
        return adapter.getAdProviderName();
    }

    public final GfpAdAdapter getAdapter() {
        return adapter;
    }

    public final AdContextInfo getContextInfo() {
        return adapter.getAdContextInfo();
    }

    /**
     * Stores the callback before tagging the adapter with the call id. Starting the actual request
     * is left to the caller.
     */
    public void requestAd(AdCallback3 callback, String adCallId) {
        this.callback = callback;
        adapter.setAdCallId(adCallId);
    }
}
