/*
 * Bundles the two configuration objects and adapter class name for one ad load; getInnerConfig
 * reads through the nested config.
 */
package unnamed;

public final class AdLoadRequest {
    public final AdRequest4 config;
    public final AdConfig request;
    public final String adapterClassName;

    public AdLoadRequest(final AdRequest4 config, final AdConfig request, final String adapterClassName) {
        this.config = config;
        this.request = request;
        // A null name falls back to a fixed default adapter class, so getAdapterClassName never
        // returns null.
        this.adapterClassName = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
    }

    public final AdRequest4 getConfig() {
        return this.config;
    }

    public final AdConfig getRequest() {
        return this.request;
    }

    public final ConfigMessage4 getInnerConfig() {
        return config.details.configMessage;
    }

    public final String getAdapterClassName() {
        return this.adapterClassName;
    }
}
