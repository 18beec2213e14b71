package com.naver.gfpsdk.mediation;

import com.naver.gfpsdk.internal.z1_2;

public enum ProviderType {
    NDA(),
    NDA_VIDEO(),
    PREBID("prebid"),

    DFP(z1_2.DFP),
    IMA(z1_2.IMA),
    FAN(z1_2.FAN, "fb"),
    INMOBI(z1_2.INMOBI),
    UNITY(z1_2.UNITY),
    APPLOVIN(z1_2.APPLOVIN),
    VUNGLE(z1_2.VUNGLE, "vungle"),
    DT(z1_2.DT, "dt"),
    IS(z1_2.IS),
    APS(z1_2.APS, "amznhb"),
    LAN(z1_2.LAN),
    CHARTBOOST(z1_2.CHARTBOOST, "cb"),
    BIDMACHINE(z1_2.BIDMACHINE, "bm"),
    PANGLE(z1_2.PANGLE, "pangle");

    public final z1_2 c2sRenderType;
    public final String paramKey;

    /**
     * NDA and NDA_VIDEO have neither a render type nor a parameter key.
     */
    ProviderType() {
        this.c2sRenderType = null;
        this.paramKey = null;
    }

    ProviderType(z1_2 renderVendor) {
        this(renderVendor, null);
    }

    ProviderType(String paramKey) {
        this.c2sRenderType = null;
        this.paramKey = paramKey;
    }

    ProviderType(z1_2 renderVendor, String paramKey) {
        this.c2sRenderType = renderVendor;
        this.paramKey = paramKey;
    }

    public static ProviderType parse(String providerName) {
        for (ProviderType type : values()) {
            // Matches the constant name ignoring case, not paramKey; no match returns null.
            if (type.name().equalsIgnoreCase(providerName)) {
                return type;
            }
        }
        return null;
    }

    public static ProviderType fromRenderType(z1_2 renderVendor) {
        if (renderVendor == null) {
            return null;
        }
        for (ProviderType type : values()) {
            // Returns the first constant with that render type; PREBID, NDA and NDA_VIDEO can
            // never match because their render type is null.
            if (type.c2sRenderType == renderVendor) {
                return type;
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static ProviderType fromRenderType(String renderType) {
        // Whatever z1_2.b returns is passed on, and the overload above maps null to null.
        return fromRenderType(z1_2.b(renderType));
    }

    public static ProviderType[] getAllTypes() {
        // Lists the constants in declaration order; a new constant must also be added here.
        return new ProviderType[]{NDA, NDA_VIDEO, PREBID, DFP, IMA, FAN, INMOBI, UNITY, APPLOVIN, VUNGLE, DT, IS, APS, LAN, CHARTBOOST, BIDMACHINE, PANGLE};
    }
}
