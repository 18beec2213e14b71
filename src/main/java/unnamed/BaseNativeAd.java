/*
 * Abstract base for one loaded native ad. Subclasses supply the ad's identity, request parameters,
 * provider name, media data, load info, visual key, invalidation flag, obstruction-view
 * registration and teardown. The base class itself only holds a mutable map of local extras.
 */
package unnamed;

import android.view.View;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.mediation.NativeSimpleApi;
import com.naver.gfpsdk.mediation.NativeSimpleAssetProvider;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseNativeAd implements AdRequest2, NativeSimpleAssetProvider {
    public final Map<String, Object> localExtras = new HashMap<>();

    @Override
    public abstract String getAdCallId();

    @Override
    public abstract AdContextInfo getAdContextInfo();

    @Override
    public abstract AdParam getAdParam();

    @Override
    public abstract String getAdProviderName();

    public abstract NativeSimpleApi getNativeSimpleApi();

    public abstract NativeMediaData getMediaData();

    @Override
    public abstract AdLoadInfo getResponseInfo();

    public abstract String getVisualKey();

    public abstract boolean isAdInvalidated();

    public void addLocalExtra(String key, Object value) {
        this.localExtras.put(key, value);
    }

    /**
     * Returns a new HashMap copy, so callers can edit the result without touching the stored
     * extras. The copy is shallow: the value objects are shared.
     */
    public Map<String, Object> getLocalExtras() {
        return new HashMap<>(this.localExtras);
    }

    /**
     * Replaces all stored extras with the given entries. Clearing first means keys missing from
     * the argument are dropped. A null argument makes putAll throw a NullPointerException after
     * the map has already been cleared.
     */
    public void setLocalExtras(Map<String, Object> localExtras2) {
        this.localExtras.clear();
        this.localExtras.putAll(localExtras2);
    }

    public abstract void registerFriendlyObstructionView(View view);

    public abstract void destroy();
}
