/*
 * Holds the mutable configuration for one ad request and exposes it through AdConfig. The
 * constructor keeps the application context and the package name of the given context. Callers
 * fill in the rest through setters, and the params, custom params and cache maps are handed out
 * live, so entries added by callers land directly in this state. The foreground check must be set
 * before getForegroundCheck is called. The region value is derived from the country code through
 * RegionStrings.
 */
package com.kakao.adfit.loader;

import android.content.Context;
import android.util.SparseArray;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.network.AdConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class AdLoadState implements AdConfig {
    private int adSize;
    private String adUnitId;
    private String appId;
    private boolean enabled;

    /**
     * Public and unset until assigned; reading it through getForegroundCheck before assignment
     * throws.
     */
    public Function0 foregroundCheck;

    private final Context context;
    private String packageName;

    /**
     * LinkedHashMap keeps insertion order, so iterating callers see entries in the order they were
     * added.
     */
    private final Map params = new LinkedHashMap();

    private final Map customParams = new LinkedHashMap();

    private final Map cache = new HashMap();

    private final SparseArray indexedValues = new SparseArray();
    private long startTime;
    private String countryCode;
    private AdListener adListener;

    public void setForegroundCheck(Function0 check) {
        this.foregroundCheck = check;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null or all-whitespace id is ignored and the previous id is kept; any other value is
     * stored exactly as passed.
     */
    public void setAdUnitId(String strTrim) {
        if (strTrim != null && !StringsKt.isBlank(strTrim)) {
            this.adUnitId = strTrim;
        }
    }

    @Override
    public int getAdSize() {
        return this.adSize;
    }

    @Override
    public Map getCustomParams() {
        return this.customParams;
    }

    @Override
    public Map getParams() {
        return this.params;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public AdListener getAdListener() {
        return this.adListener;
    }

    @Override
    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Alias of getAdUnitId, so both return the same value.
     */
    @Override
    public String getUnitId() {
        return getAdUnitId();
    }

    @Override
    public String getRegionValue() {
        // A null country code maps to the default string; see RegionStrings.forCountry.
        return RegionStrings.forCountry(getCountryCode());
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    /**
     * Always returns false; no field controls it.
     */
    public final boolean isTestMode() {
        return false;
    }

    public Map getCache() {
        return this.cache;
    }

    @Override
    public Function0 getForegroundCheck() {
        Function0 check = this.foregroundCheck;
        if (check != null) {
            return check;
        }
        // This call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("isForeground");
        return null;
    }

    public AdLoadState(Context c) {
        // Keeping the application context rather than the given one avoids holding an Activity for
        // as long as this state lives.
        Context applicationContext = c.getApplicationContext();
        this.context = applicationContext;
        String packageName = c.getPackageName();
        this.packageName = packageName;
    }
}
