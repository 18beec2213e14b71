/*
 * Builder over a CompositeMessage with four optional fields: primary, ads message, secondary and
 * config. Every read delegates straight to the held instance. Every mutator first calls
 * copyOnWrite, then changes the instance, and returns this so calls can be chained. Primary,
 * secondary and config each offer set from a value, set from a nested builder, merge and clear,
 * while the ads message offers only set and clear.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public final class MessageBuilder6 extends GeneratedBuilder implements CompositeMessageOrBuilder {

    public MessageBuilder6(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public boolean hasPrimary() {
        // Presence checks and getters read the current instance, so they reflect every earlier
        // set, merge or clear on this builder.
        return ((CompositeMessage) this.instance).hasPrimary();
    }

    @Override
    public PrimaryMessage getPrimary() {
        return ((CompositeMessage) this.instance).getPrimary();
    }

    public MessageBuilder6 setPrimary(PrimaryMessage value) {
        // Every mutator here calls copyOnWrite before touching instance; getters do not call it.
        copyOnWrite();
        ((CompositeMessage) this.instance).setPrimary(value);
        return this;
    }

    public MessageBuilder6 setPrimary(PrimaryMessageBuilder builder) {
        // The nested builder is built at this call, and the built message is what gets stored.
        copyOnWrite();
        ((CompositeMessage) this.instance).setPrimary((PrimaryMessage) builder.build());
        return this;
    }

    public MessageBuilder6 mergePrimary(PrimaryMessage value) {
        copyOnWrite();
        ((CompositeMessage) this.instance).mergePrimary(value);
        return this;
    }

    /**
     * Clearing also goes through copyOnWrite, so it is a mutation like any set.
     */
    public MessageBuilder6 clearPrimary() {
        copyOnWrite();
        ((CompositeMessage) this.instance).clearPrimary();
        return this;
    }

    @Override
    public boolean hasAdsMessage() {
        return ((CompositeMessage) this.instance).hasAdsMessage();
    }

    @Override
    public zzbil$zzq getAdsMessage() {
        return ((CompositeMessage) this.instance).getAdsMessage();
    }

    public MessageBuilder6 setAdsMessage(zzbil$zzq value) {
        copyOnWrite();
        ((CompositeMessage) this.instance).setAdsMessage(value);
        return this;
    }

    public MessageBuilder6 clearAdsMessage() {
        copyOnWrite();
        ((CompositeMessage) this.instance).clearAdsMessage();
        return this;
    }

    @Override
    public boolean hasSecondary() {
        return ((CompositeMessage) this.instance).hasSecondary();
    }

    @Override
    public SecondaryMessage getSecondary() {
        return ((CompositeMessage) this.instance).getSecondary();
    }

    public MessageBuilder6 setSecondary(SecondaryMessage value) {
        copyOnWrite();
        ((CompositeMessage) this.instance).setSecondary(value);
        return this;
    }

    public MessageBuilder6 setSecondary(SecondaryMessageBuilder builder) {
        copyOnWrite();
        ((CompositeMessage) this.instance).setSecondary((SecondaryMessage) builder.build());
        return this;
    }

    public MessageBuilder6 mergeSecondary(SecondaryMessage value) {
        copyOnWrite();
        ((CompositeMessage) this.instance).mergeSecondary(value);
        return this;
    }

    public MessageBuilder6 clearSecondary() {
        copyOnWrite();
        ((CompositeMessage) this.instance).clearSecondary();
        return this;
    }

    @Override
    public boolean hasConfig() {
        return ((CompositeMessage) this.instance).hasConfig();
    }

    @Override
    public Config getConfig() {
        return ((CompositeMessage) this.instance).getConfig();
    }

    public MessageBuilder6 setConfig(Config value) {
        copyOnWrite();
        ((CompositeMessage) this.instance).setConfig(value);
        return this;
    }

    /**
     * As with the other nested-builder overloads, the ConfigBuilder is built at call time.
     */
    public MessageBuilder6 setConfig(ConfigBuilder configBuilder) {
        copyOnWrite();
        ((CompositeMessage) this.instance).setConfig((Config) configBuilder.build());
        return this;
    }

    public MessageBuilder6 mergeConfig(Config value) {
        copyOnWrite();
        ((CompositeMessage) this.instance).mergeConfig(value);
        return this;
    }

    public MessageBuilder6 clearConfig() {
        copyOnWrite();
        ((CompositeMessage) this.instance).clearConfig();
        return this;
    }
}
