/*
 * Lists the mediation provider configurations the SDK recognises, each with a fully qualified
 * class name and a display label. getClassNames gathers every entry's class name into a set, so
 * adding a provider here is enough to include its class in that set. The enum is internal, so only
 * code in this module can use the list directly.
 */
package com.naver.gfpsdk.internal

/**
 * friendlyName is optional in the constructor, but every entry listed below supplies one.
 */
internal enum class MediationProvider(val className: String, val friendlyName: String = "") {
    /**
     * Each class name sits in com.naver.gfpsdk.mediation; the string must match the class's real
     * fully qualified name exactly, because only the name itself is stored here.
     */
    FAN_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.FanProviderConfiguration",
        friendlyName = "Meta Audience Network",
    ),
    DFP_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.DfpProviderConfiguration",
        friendlyName = "DFP (Google Play Ad Service)",
    ),
    IMA_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.ImaProviderConfiguration",
        friendlyName = "Google IMA",
    ),
    INMOBI_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.InMobiProviderConfiguration",
        friendlyName = "InMobi",
    ),
    NDA_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.NdaProviderConfiguration",
        friendlyName = "Naver Ad",
    ),
    NDA_VIDEO_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.NdaVideoProviderConfiguration",
        friendlyName = "Naver Ad(InStream)",
    ),
    UNITY_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.UnityProviderConfiguration",
        friendlyName = "Unity Ads",
    ),
    APPLOVIN_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.AppLovinProviderConfiguration",
        friendlyName = "AppLovin",
    ),
    VUNGLE_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.VungleProviderConfiguration",
        friendlyName = "Vungle",
    ),
    DT_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.DtProviderConfiguration",
        friendlyName = "Digital Turbine",
    ),
    IRONSOURCE_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.IronSourceProviderConfiguration",
        friendlyName = "IronSource",
    ),
    APS_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.ApsProviderConfiguration",
        friendlyName = "Amazon Publisher Services",
    ),
    /**
     * The class name of this entry is the Prebid configuration class, so anything looking it up by
     * class name finds it under that name rather than one formed from the entry name.
     */
    MAGNITE_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.PrebidProviderConfiguration",
        friendlyName = "Magnite (Prebid-Rendered)",
    ),
    LAN_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.LanProviderConfiguration",
        friendlyName = "Line Ad Network",
    ),
    CHARTBOOST_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.ChartboostProviderConfiguration",
        friendlyName = "Chartboost",
    ),
    BIDMACHINE_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.BidMachineProviderConfiguration",
        friendlyName = "BidMachine"
    ),
    PANGLE_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.PangleProviderConfiguration",
        friendlyName = "Pangle"
    ),
    TEADS_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.TeadsProviderConfiguration",
        friendlyName = "Teads"
    ),
    MOLOCO_PROVIDER_CONFIGURATION(
        className = "com.naver.gfpsdk.mediation.MolocoProviderConfiguration",
        friendlyName = "Moloco"
    ),
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    companion object {
        @JvmStatic
        internal fun getClassNames(): Set<String> {
            // values() returns a new array on each call, so the set is rebuilt every time. Mapping
            // keeps declaration order, and toSet keeps insertion order while dropping repeats;
            // with the 19 entries above, each naming a different class, the result holds 19 names.
            return MediationProvider.values().map { it.className }.toSet()
        }
    }
}
