/*
 * Captures one mediation ad response as immutable fields. The constructor reads the ad config,
 * config message and ad source once and resolves the adapter class name. It stamps the creation
 * time in seconds and builds the extras Bundle and content URL from four boolean settings read
 * through SettingsProvider. The getters only return what the constructor computed. adConfig and
 * configMessage may be null and then fall back to null, 0.0, 2, an empty Bundle or an empty
 * string; source is dereferenced at once and so must be non-null.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzv;

import java.util.List;

import org.json.JSONException;

public final class AdResponse extends AdResponseInfoBase {
    public final String className;
    public final String adUnitId;
    public final String responseId;
    public final String requestId;
    public final List items;
    public final double rating;
    public final Bundle extras;
    public final int retryOnNoFillAfterSeconds;
    public final AdSource source;
    public final long createdTimeSeconds;
    public final String contentUrl;

    public AdResponse(AdConfig adConfig, String adapterClassName, AdSource source, ConfigMessage4 configMessage, String requestId) {
        String className;
        this.adUnitId = adConfig == null ? null : adConfig.adUnitId;
        this.requestId = requestId;
        this.responseId = configMessage == null ? null : configMessage.responseId;
        className = null;
        // Custom event adapters name the actual adapter class in their parameters
        if ((("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName) || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName)) && adConfig != null)) {
            // getString throws JSONException when class_name is absent. The catch leaves className
            // null, so the adapter name passed in is kept.
            try {
                className = adConfig.adapterParams.getString("class_name");
            } catch (JSONException e) {
                className = null;
            }
        }
        if (className != null) {
            adapterClassName = className;
        }

        this.className = adapterClassName;
        this.items = source.getItemList();
        this.source = source;
        this.rating = adConfig == null ? 0.0 : adConfig.rating;

        // Integer division drops the milliseconds, e.g. 12,345 ms gives 12 s.
        this.createdTimeSeconds = ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis() / 1000;


        Bundle extras;
        // With this setting off, extras may be the config message's own Bundle rather than a new
        // one. In that case the request extras below are written into that shared Bundle.
        AdSetting adNetworkEnabled = AdSettings.adNetworkEnabled;
        if (!((Boolean) SettingsProvider.getInstance().getValue(adNetworkEnabled)).booleanValue()) {
            AdSetting adNetworkBundleEnabled = AdSettings.adNetworkBundleEnabled;
            Bundle configMessageBundle;
            if(((Boolean) SettingsProvider.getInstance().getValue(adNetworkBundleEnabled)).booleanValue() && configMessage != null) {
                configMessageBundle = configMessage.extras;
                extras = configMessageBundle;
            } else {
                configMessageBundle = new Bundle();
                extras = configMessageBundle;
            }

            AdSetting adReqBundleEnabled = AdSettings.adReqBundleEnabled;
            if(((Boolean) SettingsProvider.getInstance().getValue(adReqBundleEnabled)).booleanValue() && adConfig != null) {
                Bundle adReqBundle = adConfig.extras;
                // Guards a null configMessage.extras; in that case extras stays null and the
                // request extras are dropped.
                if(configMessageBundle != null) {
                    configMessageBundle.putAll(adReqBundle);
                }
            }
        } else {
            // With the setting on, a new Bundle always receives copies, so neither source Bundle
            // is changed.
            extras = new Bundle();
            AdSetting adNetworkBundleEnabled2 = AdSettings.adNetworkBundleEnabled;
            if(((Boolean) SettingsProvider.getInstance().getValue(adNetworkBundleEnabled2)).booleanValue() && configMessage != null) {
                Bundle configMessageBundle2 = configMessage.extras;
                extras.putAll(configMessageBundle2);
            }

            AdSetting adReqBundleEnabled2 = AdSettings.adReqBundleEnabled;
            if(((Boolean) SettingsProvider.getInstance().getValue(adReqBundleEnabled2)).booleanValue() && adConfig != null) {
                Bundle adReqBundle2 = adConfig.extras;
                // The request extras are copied after the config message's, so on a shared key the
                // request value wins.
                extras.putAll(adReqBundle2);
            }
        }
        this.extras = extras;
        // With no ad config this falls back to 2.
        this.retryOnNoFillAfterSeconds = adConfig == null ? 2 : adConfig.maxRetries;

        AdSetting ctx_upd = AdSettings.contentUrlEnabled;
        String contentUrl;
        // contentUrl ends up empty when the setting is off, when there is no message, or when the
        // message URL is null or empty. It is never null.
        if(((Boolean) SettingsProvider.getInstance().getValue(ctx_upd)).booleanValue() && configMessage != null) {
            contentUrl = configMessage.contentUrl;
            if(!TextUtils.isEmpty(contentUrl)) {
                contentUrl = configMessage.contentUrl;
            } else {
                contentUrl = "";
            }
        } else {
            contentUrl = "";
        }
        this.contentUrl = contentUrl;
    }

    public final long getCreatedTimeSeconds() {
        return createdTimeSeconds;
    }

    public final String getContentUrl() {
        return contentUrl;
    }

    public final String getResponseId() {
        return responseId;
    }

    @Override
    public final String getClassName() {
        return className;
    }

    @Override
    public final String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final zzv getSourceInfo() {
        AdSource source = this.source;
        // Returns null when no source is held; otherwise it forwards the source's response info.
        return source != null ? source.getResponseInfo() : null;
    }

    @Override
    public final Bundle getExtras() {
        return extras;
    }

    @Override
    public final String getRequestId() {
        return requestId;
    }

    public final double getRating() {
        return rating;
    }

    /**
     * Returns the value taken from adConfig.maxRetries, or 2 when there was no config.
     */
    public final int getMaxRetries() {
        return retryOnNoFillAfterSeconds;
    }
}
