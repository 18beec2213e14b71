/*
 * Immutable value holding two settings read from a JSON object: a boolean under "allowed" and an
 * integer under "ttl". The nested Companion parses a JSONObject into an instance. The copy
 * helpers, component accessors, equals, hashCode and toString give the pair value semantics over
 * exactly those two fields.
 */
package com.naver.gfpsdk.internal;

import kotlin.Result;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import unnamed.JsonObjectCreator;

public final class AdDebuggerResponse {
    public static final String KEY_ALLOWED = "allowed";
    public static final String KEY_TTL = "ttl";
    public static final Companion Companion = new Companion(null);

    /**
     * Stays false when the key is absent or not convertible to a boolean.
     */
    public final boolean allowed;

    /**
     * Stays 0 when the key is absent or not convertible to an int.
     */
    public final int ttl;

    public static final class Companion implements JsonObjectCreator<AdDebuggerResponse> {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker zb) {
            this();
        }

        @Override
        @androidx.annotation.Nullable
        public AdDebuggerResponse createFromJSONObject(@androidx.annotation.Nullable JSONObject jSONObject) {
            Object createFailure;
            if (jSONObject == null) {
                return null;
            }
            try {
                // optBoolean and optInt fall back to defaults instead of throwing, so an empty
                // object {} yields allowed=false, ttl=0 rather than a failure.
                createFailure = Result.constructor_impl(new AdDebuggerResponse(jSONObject.optBoolean(AdDebuggerResponse.KEY_ALLOWED, false), jSONObject.optInt(AdDebuggerResponse.KEY_TTL, 0)));
            } catch (Throwable th) {
                // Any throwable raised while building the instance is captured as a failed Result
                // instead of escaping.
                Result.Companion companion = Result.Companion;
                createFailure = Result.constructor_impl(kotlin.ResultKt.createFailure(th));
            }
            // A failed Result is turned into null, so callers get null both for a null input and
            // for any failure during construction.
            if (Result.isFailure_impl(createFailure)) {
                createFailure = null;
            }
            return (AdDebuggerResponse) createFailure;
        }
    }

    public AdDebuggerResponse(boolean allowed, int ttl) {
        this.allowed = allowed;
        this.ttl = ttl;
    }

    /**
     * Bit 1 of mask keeps the current allowed value and bit 2 keeps the current ttl; for example,
     * mask 2 with allowed=true returns allowed=true and the original ttl, and the trailing obj is
     * ignored.
     */
    public static @androidx.annotation.NonNull AdDebuggerResponse copy$default(@androidx.annotation.NonNull AdDebuggerResponse adDebuggerResponse, boolean allowed, int ttl, int mask, @androidx.annotation.Nullable Object obj) {
        if ((mask & 1) != 0) {
            allowed = adDebuggerResponse.allowed;
        }
        if ((mask & 2) != 0) {
            ttl = adDebuggerResponse.ttl;
        }
        return adDebuggerResponse.copy(allowed, ttl);
    }

    public final boolean component1() {
        return this.allowed;
    }

    public final int component2() {
        return this.ttl;
    }

    public final boolean getAllowed() {
        return this.allowed;
    }

    public final int getTtl() {
        return this.ttl;
    }

    @androidx.annotation.NonNull
    public final AdDebuggerResponse copy(boolean allowed, int ttl) {
        return new AdDebuggerResponse(allowed, ttl);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdDebuggerResponse)) {
            return false;
        }
        AdDebuggerResponse adDebuggerResponse = (AdDebuggerResponse) obj;
        if (this.allowed != adDebuggerResponse.allowed) {
            return false;
        }
        return this.ttl == adDebuggerResponse.ttl;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31*hash(allowed)+hash(ttl), using the same fields that
        // equals compares, so equal instances hash alike.
        return (Boolean.hashCode(this.allowed) * 31) + Integer.hashCode(this.ttl);
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdDebuggerResponse(allowed=");
        sb.append(this.allowed);
        sb.append(", ttl=");
        return HashUtils.t(sb, this.ttl, ')');
    }
}
