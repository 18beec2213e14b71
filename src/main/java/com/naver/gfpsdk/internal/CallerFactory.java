/*
 * Static factory that pairs each kind of request factory with the BaseCaller subclass that parses
 * its response. Every builder takes an optional listener and a map, and each $default variant
 * fills omitted arguments from a bit mask before delegating to the full builder. Raw HTTP
 * properties, video ad schedules, a string-keyed request, the ad debugger request, initialization
 * and ad calls each get their own caller type.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.VideoAdScheduleParam;

import java.util.Map;

import unnamed.AdListener2;
import unnamed.AdTask;
import unnamed.RawRequest;
import unnamed.RawRequestCaller;

public final class CallerFactory {
    public static final CallerFactory INSTANCE = new CallerFactory();

    @androidx.annotation.NonNull
    public static final RawRequestCaller createPropertiesCaller(@androidx.annotation.NonNull HttpRequestProperties properties, @androidx.annotation.Nullable AdListener2 listener) {
        // Mask 4 defaults only the map to empty; the listener passed in is kept.
        return createPropertiesCaller$default(properties, listener, null, 4, null);
    }

    @androidx.annotation.NonNull
    public static final RawRequestCaller createPropertiesCaller(@androidx.annotation.NonNull HttpRequestProperties httpRequestProperties, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map) {
        // The properties are wrapped in a RawRequest.Factory, and the caller is built from that
        // factory, the listener and the map.
        return new RawRequestCaller(new RawRequest.Factory(httpRequestProperties), adListener2, map);
    }

    /**
     * Bit 2 drops the listener to null and bit 4 replaces the map with an empty one; the leading
     * properties argument has no default bit, and obj is ignored.
     */
    public static @androidx.annotation.NonNull RawRequestCaller createPropertiesCaller$default(@androidx.annotation.NonNull HttpRequestProperties httpRequestProperties, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.Nullable Map map, int i, @androidx.annotation.Nullable Object obj) {
        if ((i & 2) != 0) {
            adListener2 = null;
        }
        if ((i & 4) != 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return createPropertiesCaller(httpRequestProperties, adListener2, map);
    }

    @androidx.annotation.NonNull
    public static final RawRequestCaller createDefaultPropertiesCaller(@androidx.annotation.NonNull HttpRequestProperties httpRequestProperties) {
        // Mask 6 is 2|4, so both the listener and the map take their defaults.
        return createPropertiesCaller$default(httpRequestProperties, null, null, 6, null);
    }

    @androidx.annotation.NonNull
    public static final VideoScheduleCaller createVideoAdScheduleCaller(@androidx.annotation.NonNull VideoAdScheduleParam videoAdScheduleParam, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map) {
        // The schedule parameter goes into a VideoScheduleRequestFactory, whose responses
        // VideoScheduleCaller handles.
        return new VideoScheduleCaller(new VideoScheduleRequest.VideoScheduleRequestFactory(videoAdScheduleParam), adListener2, map);
    }

    public static @androidx.annotation.NonNull VideoScheduleCaller createVideoAdScheduleCaller$default(@androidx.annotation.NonNull VideoAdScheduleParam videoAdScheduleParam, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.Nullable Map map, int i, @androidx.annotation.Nullable Object obj) {
        if ((i & 2) != 0) {
            adListener2 = null;
        }
        if ((i & 4) != 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return createVideoAdScheduleCaller(videoAdScheduleParam, adListener2, map);
    }

    @androidx.annotation.NonNull
    public static final ConfigCaller2 createStringCaller(@androidx.annotation.NonNull String str, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map) {
        // The string feeds a PersonalizedShoppingRequest.Factory, and ConfigCaller2 parses the
        // reply into a PersonalizedShoppingResponse.
        return new ConfigCaller2(new PersonalizedShoppingRequest.Factory(str), adListener2, map);
    }

    public static @androidx.annotation.NonNull ConfigCaller2 createStringCaller$default(@androidx.annotation.NonNull String str, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.Nullable Map map, int i, @androidx.annotation.Nullable Object obj) {
        if ((i & 2) != 0) {
            adListener2 = null;
        }
        if ((i & 4) != 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return createStringCaller(str, adListener2, map);
    }

    @androidx.annotation.NonNull
    public static final AdDebuggerCaller createAdDebuggerCaller(@androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map) {
        // The debugger request factory takes no arguments, so only the listener and map vary
        // between callers.
        return new AdDebuggerCaller(new AdDebuggerRequest.Factory(), adListener2, map);
    }

    /**
     * With no leading required parameter, the default bits shift down: bit 1 nulls the listener
     * and bit 2 empties the map.
     */
    public static @androidx.annotation.NonNull AdDebuggerCaller createAdDebuggerCaller$default(@androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.Nullable Map map, int i, @androidx.annotation.Nullable Object obj) {
        if ((i & 1) != 0) {
            adListener2 = null;
        }
        if ((i & 2) != 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return createAdDebuggerCaller(adListener2, map);
    }

    @androidx.annotation.NonNull
    public static final ConfigCaller createBasicCaller(@androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map) {
        // Uses an InitializationRequest.Factory with no arguments, handled by ConfigCaller.
        return new ConfigCaller(new InitializationRequest.Factory(), adListener2, map);
    }

    public static @androidx.annotation.NonNull ConfigCaller createBasicCaller$default(@androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.Nullable Map map, int i, @androidx.annotation.Nullable Object obj) {
        if ((i & 1) != 0) {
            adListener2 = null;
        }
        if ((i & 2) != 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return createBasicCaller(adListener2, map);
    }

    @androidx.annotation.NonNull
    public static final AdResponseCaller createAdCaller(@androidx.annotation.NonNull AdParam adParam, @androidx.annotation.NonNull AdTask adTask, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map, boolean z) {
        // The boolean flag is forwarded to AdCallRequestFactory together with the ad parameters
        // and task.
        return new AdResponseCaller(new AdCallRequest.AdCallRequestFactory(adParam, adTask, z), adListener2, map);
    }

    /**
     * Bits 4, 8 and 16 default the listener, map and flag; for example, mask 28 yields a null
     * listener, an empty map and false.
     */
    public static @androidx.annotation.NonNull AdResponseCaller createAdCaller$default(@androidx.annotation.NonNull AdParam adParam, @androidx.annotation.NonNull AdTask adTask, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.Nullable Map map, boolean z, int i, @androidx.annotation.Nullable Object obj) {
        if ((i & 4) != 0) {
            adListener2 = null;
        }
        if ((i & 8) != 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        if ((i & 16) != 0) {
            z = false;
        }
        return createAdCaller(adParam, adTask, adListener2, map, z);
    }
}
