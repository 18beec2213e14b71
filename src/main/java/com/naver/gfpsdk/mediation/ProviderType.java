/*
 * Lists ad providers, each optionally tied to an AdNetwork render type and a short parameter key.
 * Lookups go by case-insensitive constant name or by render type, and both return null when
 * nothing matches.
 */
package com.naver.gfpsdk.mediation;

import com.naver.gfpsdk.internal.AdNetwork;

public enum ProviderType {
    NDA(),
    NDA_VIDEO(),
    PREBID("prebid"),

    DFP(AdNetwork.DFP),
    IMA(AdNetwork.IMA),
    FAN(AdNetwork.FAN, "fb"),
    INMOBI(AdNetwork.INMOBI),
    UNITY(AdNetwork.UNITY),
    APPLOVIN(AdNetwork.APPLOVIN),
    VUNGLE(AdNetwork.VUNGLE, "vungle"),
    DT(AdNetwork.DT, "dt"),
    IS(AdNetwork.IS),
    APS(AdNetwork.APS, "amznhb"),
    LAN(AdNetwork.LAN),
    CHARTBOOST(AdNetwork.CHARTBOOST, "cb"),
    BIDMACHINE(AdNetwork.BIDMACHINE, "bm"),
    PANGLE(AdNetwork.PANGLE, "pangle");

    public final AdNetwork c2sRenderType;
    public final String paramKey;

    /**
     * Used by NDA and NDA_VIDEO, which carry neither a render type nor a key.
     */
    ProviderType() {
        this.c2sRenderType = null;
        this.paramKey = null;
    }

    ProviderType(AdNetwork renderVendor) {
        this(renderVendor, null);
    }

    ProviderType(String paramKey) {
        this.c2sRenderType = null;
        this.paramKey = paramKey;
    }

    ProviderType(AdNetwork renderVendor, String paramKey) {
        this.c2sRenderType = renderVendor;
        this.paramKey = paramKey;
    }

    /**
     * A null name matches no constant, since equalsIgnoreCase returns false for null. For example,
     * "fan" yields FAN.
     */
    public static ProviderType parse(String providerName) {
        for (ProviderType type : values()) {
            if (type.name().equalsIgnoreCase(providerName)) {
                return type;
            }
        }
        return null;
    }

    public static ProviderType fromRenderType(AdNetwork renderVendor) {
        // The early return for null keeps the constants without a render type (NDA, NDA_VIDEO and
        // PREBID) from ever matching.
        if (renderVendor == null) {
            return null;
        }
        for (ProviderType type : values()) {
            // Compares by identity and returns the first declared constant that matches.
            if (type.c2sRenderType == renderVendor) {
                return type;
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static ProviderType fromRenderType(String renderType) {
        // Whatever AdNetwork.fromValueIgnoreCase returns is passed on, and the overload above maps null to null.
        return fromRenderType(AdNetwork.fromValueIgnoreCase(renderType));
    }

    /**
     * Builds a new array on each call, listed in declaration order.
     */
    public static ProviderType[] getAllTypes() {
        return new ProviderType[]{NDA, NDA_VIDEO, PREBID, DFP, IMA, FAN, INMOBI, UNITY, APPLOVIN, VUNGLE, DT, IS, APS, LAN, CHARTBOOST, BIDMACHINE, PANGLE};
    }
}
