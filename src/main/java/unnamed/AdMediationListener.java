/*
 * Implementers must handle an adapter pick, an error during the pick, a mediation failure and a
 * cache failure. The remaining three callbacks default to doing nothing.
 */
package unnamed;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.caching.GfpAdCacheError;
import com.naver.gfpsdk.mediation.GfpAdAdapter;

public interface AdMediationListener {
    void onPickedAdapter(GfpAdAdapter adAdapter);

    void onErrorDuringAdapterPick(GfpError error);

    void onFailedToMediate(GfpError error);

    void onFailedToCache(GfpAdCacheError error);

    default void onCancelledAdCall() {
    }

    default void onPickedAd(com.naver.gfpsdk.internal.e ad) {
    }
    
    default void onReceivedAdCallResponse(com.naver.gfpsdk.internal.h adCallResponse) {
    }
}
