/*
 * Builder around an AdTrackingMessage. Its getters read straight from the current message. Each
 * setter, clear, merge and reset first calls ensureMutable, then changes the message, then returns
 * this so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil;

public final class ConfigBuilder2 extends GeneratedBuilder implements ExtendedAdsSource {
    @Override
    public boolean isCancelled() {
        // Every method casts this.message to AdTrackingMessage, so a builder holding any other
        // message type throws ClassCastException.
        return ((AdTrackingMessage) this.message).isCancelled();
    }

    @Override
    public zzbil.zzq getFormat() {
        return ((AdTrackingMessage) this.message).getFormat();
    }

    public ConfigBuilder2 setState(zzbil.zzq state) {
        // Every mutator calls ensureMutable before it touches the message, and a new mutator
        // should keep that order.
        ensureMutable();
        ((AdTrackingMessage) this.message).setState(state);
        return this;
    }

    public ConfigBuilder2 clearState() {
        ensureMutable();
        ((AdTrackingMessage) this.message).clearState();
        return this;
    }

    @Override
    public boolean isReady() {
        return ((AdTrackingMessage) this.message).isReady();
    }

    @Override
    public FormatMessage getSurface() {
        return ((AdTrackingMessage) this.message).getSurface();
    }

    public ConfigBuilder2 setConfig(FormatMessage config) {
        ensureMutable();
        ((AdTrackingMessage) this.message).setConfig(config);
        return this;
    }

    public ConfigBuilder2 setConfigBuilder(ConfigBuilder configBuilder) {
        ensureMutable();
        ((AdTrackingMessage) this.message).setConfig((FormatMessage) configBuilder.build());
        return this;
    }

    public ConfigBuilder2 mergeConfig(FormatMessage config) {
        ensureMutable();
        ((AdTrackingMessage) this.message).mergeConfig(config);
        return this;
    }

    public ConfigBuilder2 resetConfig() {
        ensureMutable();
        ((AdTrackingMessage) this.message).resetConfig();
        return this;
    }

    public ConfigBuilder2(GeneratedMessageBase defaultMessage) {
        super(defaultMessage);
    }
}
