/*
 * Holds the request settings for one banner ad view and exposes them through the AdRequestConfig
 * getters. These settings are the unit id, listener, test mode, timeout, refresh interval, extras
 * and package name. setAdType, putExtra, getRequestBundle, load and show each hand this object to
 * the interface's DefaultImpls, so they read the state through these same getters. The server host
 * is derived from the country code on every call. isReady checks the host view's state and nothing
 * stored here.
 */
package com.kakao.adfit.banner;

import android.content.Context;
import android.os.Bundle;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.network.AdRequestConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import unnamed.SupplierLambda;

public final class AdController implements AdRequestConfig {
    public static final Companion Companion = new Companion(null);
    private int adType;
    private String adUnitId;
    private AdListener adListener;

    private final Context appContext;
    private final Function0 clickCallback;

    /**
     * Mutable insertion-ordered map returned as-is by getExtras, so entries added through that
     * reference land in this same map.
     */
    private final Map extras;
    private String mediationKey;
    private String packageName;
    /**
     * Set to an immutable empty map in the constructor and, being final, never replaced.
     */
    private final Map params;
    private long refreshInterval;

    private boolean testMode;
    private int timeout;
    /**
     * No method in this class assigns it, so it stays null and getServerHost falls through to the
     * default host.
     */
    private String countryCode;
    private final AdViewHost view;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Needs all four host view checks to be true; evaluation stops at the first false one, so
     * later checks are not called.
     */
    public static boolean isReady(AdController activity) {
        return isReadyToShow(activity);
    }

    private static final boolean isReadyToShow(AdController activity) {
        return activity.view.isAttached() && activity.view.isVisible() && activity.view.isActive() && activity.view.isEnabled();
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    @Override
    public int getAdType() {
        return this.adType;
    }

    /**
     * Each getClass() call throws NullPointerException on a null value before any field is set.
     * Defaults are a 60000 ms refresh interval and a 3000 ms timeout. Only the application context
     * is kept, never the view's own context.
     */
    public AdController(AdViewHost view) {
        view.getClass();
        this.view = view;
        Context applicationContext = view.getContext().getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
        this.clickCallback = new SupplierLambda(this, 2);
        String packageName = view.getContext().getPackageName();
        packageName.getClass();
        this.packageName = packageName;
        this.extras = new LinkedHashMap();
        this.params = MapsKt.emptyMap();
        this.refreshInterval = 60000L;
        this.timeout = 3000;
    }

    @Override
    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Enforces a 1000 ms floor with no ceiling: 500 becomes 1000, 5000 stays 5000.
     */
    public final void setTimeout(int timeoutMillis) {
        this.timeout = Math.max(timeoutMillis, 1000);
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    @Override
    public String getMediationKey() {
        return this.mediationKey;
    }

    /**
     * Recomputed on each call from getCountryCode(); a null code yields the default host.
     */
    @Override
    public String getServerHost() {
        String host = ServerHosts2.resolveHost(getCountryCode());
        host.getClass();
        return host;
    }

    @Override
    public String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public AdListener getAdListener() {
        return this.adListener;
    }

    @Override
    public Map getParams() {
        return this.params;
    }

    @Override
    public boolean isTestMode() {
        return this.testMode;
    }

    /**
     * The client id is always the same value as the ad unit id.
     */
    @Override
    public String getClientId() {
        return getAdUnitId();
    }

    @Override
    public Function0 getClickCallback() {
        return this.clickCallback;
    }

    @Override
    public long getRefreshInterval() {
        return this.refreshInterval;
    }

    @Override
    public Context getContext() {
        return this.appContext;
    }

    public void setTestMode(boolean enabled) {
        this.testMode = enabled;
    }

    /**
     * Null or blank input (for example "  ") is ignored and the previous id is kept.
     */
    public void setAdUnitId(String adUnitId) {
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return;
        }
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdType(int adType) {
        AdRequestConfig.DefaultImpls.setAdType(this, adType);
    }

    public void putExtra(String key, String value) {
        AdRequestConfig.DefaultImpls.putExtra(this, key, value);
    }

    public Bundle getRequestBundle() {
        return AdRequestConfig.DefaultImpls.getRequestBundle(this);
    }

    public void load() {
        AdRequestConfig.DefaultImpls.load(this);
    }

    public void show() {
        AdRequestConfig.DefaultImpls.show(this);
    }

    /**
     * Clamping depends on test mode at the moment of this call, so switching test mode later does
     * not re-clamp a stored value. Call setTestMode first.
     */
    public void setRefreshInterval(long refreshInterval) {
        long j;
        if (isTestMode()) {
            // In test mode any positive value is kept as is, and a negative value becomes 0.
            j = Math.max(refreshInterval, 0L);
        } else if (refreshInterval <= 0) {
            // Outside test mode, zero or negative becomes 0 and bypasses the lower bound.
            // Otherwise 10000 becomes 30000, 200000 becomes 120000, and 45000 stays 45000.
            j = 0;
        } else {
            // Outside test mode the interval is clamped to 30..120 seconds.
            j = 30000;
            if (refreshInterval > 30000) {
                j = 120000;
                if (refreshInterval < 120000) {
                    j = refreshInterval;
                }
            }
        }
        this.refreshInterval = j;
    }
}
