/*
 * Holds a Prebid config id, a read-only copy of slot targeting keywords, a validated provider type
 * and an optional render payload. getParameters and toString render the keywords as a
 * comma-separated key:value string.
 */
package com.naver.gfpsdk;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.mediation.AapParameterSource;
import com.naver.gfpsdk.mediation.ProviderType;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ArgumentErrors;
import unnamed.TextUtil;

public class GfpPrebidAdParam implements Serializable {
    public final String configId;
    public final Map<String, String> slotTargetingKeywords;
    public final ProviderType providerType;
    /**
     * Transient, so Java serialization drops the payload and a deserialized instance returns null
     * from getRenderPayload.
     */
    public final transient Object renderPayload;

    /**
     * Accepts only a provider type with a non-blank paramKey whose aapParameterSource is
     * PREBID_TARGETING; anything else is reported through ArgumentErrors. A null providerType
     * fails with a NullPointerException on the field access.
     */
    public static void validateProviderType(ProviderType providerType) {
        if (!TextUtil.isNotBlank(providerType.paramKey)
            || providerType.aapParameterSource != AapParameterSource.PREBID_TARGETING) {
            ArgumentErrors.report("providerType must be a Prebid AAP provider with a paramKey.");
        }
    }

    public GfpPrebidAdParam(
        String configId,
        Map<String, String> slotTargetingKeywords,
        ProviderType providerType
    ) {
        this(configId, slotTargetingKeywords, providerType, null);
    }

    public GfpPrebidAdParam(
        String configId,
        Map<String, String> slotTargetingKeywords
    ) {
        // Defaults to ProviderType.MAGNITE, which still goes through validateProviderType.
        this(configId, slotTargetingKeywords, ProviderType.MAGNITE, null);
    }

    public GfpPrebidAdParam(
        String configId,
        Map<String, String> slotTargetingKeywords,
        ProviderType providerType,
        Object renderPayload
    ) {
        validateProviderType(providerType);
        this.configId = configId;
        // Copies into a LinkedHashMap, keeping the caller's order, and wraps the copy read-only.
        // Later changes to the caller's map, or attempts through getTargetingKeywords, cannot
        // alter this param. A null map fails here.
        this.slotTargetingKeywords = Collections.unmodifiableMap(new LinkedHashMap<>(slotTargetingKeywords));
        this.providerType = providerType;
        this.renderPayload = renderPayload;
    }

    @NonNull
    public String getConfigId() {
        return configId;
    }

    @NonNull
    public String getParameters() {
        final StringBuilder builder = new StringBuilder();
        boolean empty = true;
        for (Map.Entry<String, String> e : slotTargetingKeywords.entrySet()) {
            // Pairs with a blank key or value are skipped, and the rest are percent-encoded in
            // insertion order. For example, {hb_pb=1.50, hb_size=} gives "hb_pb:1.50".
            if (!TextUtil.isNotBlank(e.getKey()) || !TextUtil.isNotBlank(e.getValue())) {
                continue;
            }

            if (empty) {
                empty = false;
            } else {
                builder.append(",");
            }

            builder.append(Uri.encode(e.getKey()));
            builder.append(":");
            builder.append(Uri.encode(e.getValue()));
        }

        return builder.toString();
    }

    public ProviderType getProviderType() {
        return providerType;
    }

    @Nullable
    public Object getRenderPayload() {
        return renderPayload;
    }

    @NonNull
    public Map<String, String> getTargetingKeywords() {
        return slotTargetingKeywords;
    }

    @NonNull
    @Override
    public String toString() {
        return getParameters();
    }

}
