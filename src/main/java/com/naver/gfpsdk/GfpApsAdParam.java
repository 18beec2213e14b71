/*
 * Holds one bid's creative id, size, bid info and extra key/value-list parameters, and renders
 * them as a comma-separated key:value string. The constructor merges the avatar entries into the
 * extra parameters once. getParameters, which toString also uses, rebuilds the string from the
 * final fields on each call.
 */
package com.naver.gfpsdk;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CollectionUtils;
import com.google.common.base.Joiner;
import unnamed.TextUtil;

public class GfpApsAdParam implements Serializable {

    public final String creativeId;
    public final int width;
    public final int height;
    public final String bidInfo;
    public final Map<String, List<String>> extraParameters;

    public static final String SIZE_KEY = "sz";
    public static final String CRID_KEY = "crid";
    public static final String AMZN_H_KEY = "amzn_h";

    public GfpApsAdParam(
        final String creativeId,
        final int width,
        final int height,
        final Map<String, List<String>> extraParameters,
        final Map<String, String> avatar,
        final String applovinSdkKey
    ) {
        this.creativeId = creativeId;
        this.width = width;
        this.height = height;
        this.extraParameters = mergeParameters(extraParameters, avatar);
        this.bidInfo = applovinSdkKey;
    }

    /**
     * Copies extraParameters into a new HashMap, then writes each avatar entry as a one-element
     * list, so an avatar key replaces an extra key of the same name. Neither argument map is
     * changed, and a null map fails with a NullPointerException.
     */
    public static Map<String, List<String>> mergeParameters(
        final Map<String, List<String>> extraParameters,
        final Map<String, String> avatar
    ) {
        final Map<String, List<String>> extra = new HashMap<>(extraParameters);
        for (final Map.Entry<String, String> entry : avatar.entrySet()) {
            extra.put(entry.getKey(), Collections.singletonList(entry.getValue()));
        }
        return extra;
    }

    @Nullable
    public String getBidInfo() {
        return bidInfo;
    }

    @NonNull
    public String getParameters() {
        final Map<String, List<String>> params = new HashMap<>();

        if (TextUtil.isNotBlank(creativeId)) {
            params.put(CRID_KEY, Collections.singletonList(creativeId));
        }

        // The size is always written with US digits, e.g. 320 by 50 gives "320x50". It is added
        // after crid and before putAll, so an "sz" key in extraParameters replaces it.
        params.put(SIZE_KEY, Collections.singletonList(String.format(Locale.US, "%dx%d", width, height)));
        params.putAll(extraParameters);

        final StringBuilder builder = new StringBuilder();
        boolean empty = true;
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            // Entries with a blank key or an empty value list are skipped. Values are joined with
            // '|' before encoding, so ["a","b"] becomes a%7Cb. Pair order follows HashMap
            // iteration, not insertion.
            if (!TextUtil.isNotBlank(e.getKey()) || !CollectionUtils.isNotEmpty(e.getValue())) {
                continue;
            }

            if (empty) {
                empty = false;
            } else {
                builder.append(",");
            }

            builder.append(Uri.encode(e.getKey()));
            builder.append(":");
            builder.append(Uri.encode(Joiner.on('|').join(e.getValue())));
        }

        return builder.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return getParameters();
    }

}
