/*
 * Enumerates the ad networks, each carrying a fixed wire string that can differ from the constant
 * name, for example DFP carries GOOGLE_ADMOB. getValue and toString both return that string, and
 * fromValueIgnoreCase maps it back to a constant.
 */
package com.naver.gfpsdk.internal;

public enum AdNetwork {
    NDA_BANNER("SF"),
    NDA_BANNER_JS("NDP"),
    NDA_BANNER_JS_TAG("JS_TAG"),
    NDA_VIDEO("GV"),
    DFP("GOOGLE_ADMOB"),
    IMA("GOOGLE_IMA"),
    FAN("FAN"),
    INMOBI("INMOBI"),
    UNITY("UNITY"),
    NDA_NATIVE_SIMPLE("NS"),
    NDA_NATIVE_NORMAL("NN"),
    APPLOVIN("APPLOVIN_NEW"),
    VUNGLE("VUNGLE"),
    DT("DIGITAL_TURBINE"),
    IS("IRONSOURCE"),
    APS("AMAZON"),
    LAN("LAN"),
    CHARTBOOST("CHARTBOOST"),
    BIDMACHINE("BIDMACHINE"),
    PANGLE("PANGLE"),
    TEADS("TEADS"),
    MOLOCO("MOLOCO"),
    MAGNITE("MAGNITE_PREBID"),
    EMPTY("EMPTY");

    public final String value;

    AdNetwork(String value) {
        this.value = value;
    }

    /**
     * Matches on the value string, not the constant name, so "GOOGLE_ADMOB" gives DFP while "DFP"
     * matches nothing. Unmatched input returns null, unlike CreativeType.
     */
    public static AdNetwork fromValueIgnoreCase(String value) {
        for (AdNetwork adNetwork : values()) {
            if (adNetwork.getValue().equalsIgnoreCase(value)) {
                return adNetwork;
            }
        }
        return null;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the wire string rather than the name, so string concatenation and logging show
     * APPLOVIN_NEW for APPLOVIN.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
