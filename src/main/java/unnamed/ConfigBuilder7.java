/*
 * Builder over a ProtoConfig2 message. Each setter or clearer calls ensureMutable first, then
 * writes straight into the held message and returns this, so calls chain. The has, get and is
 * methods read the current message without that call, so they reflect every write made through
 * this builder so far. Nested FormatMessage and Details values can be given directly or as a
 * builder; a builder is turned into a message with buildPartial at call time, and that message is
 * what gets stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;

public final class ConfigBuilder7
        extends GeneratedBuilder
        implements MessageOptionsOrBuilder {
    /**
     * Every reader casts message to ProtoConfig2; which field it reads is decided inside
     * ProtoConfig2, not by the getter name here.
     */
    @Override
    public boolean hasAdBreak() {
        return ((ProtoConfig2) message).hasAdBreak();
    }

    @Override
    public zzbil$zzq getAdBreak() {
        return ((ProtoConfig2) message).getAdBreak();
    }

    /**
     * As in every mutator here, ensureMutable runs before the message is cast and written. A new
     * mutator should keep that order and return this so it chains like the others.
     */
    public ConfigBuilder7 setPrimaryProto(zzbil$zzq value) {
        ensureMutable();
        ((ProtoConfig2) message).setPrimary(value);
        return this;
    }

    /**
     * Clearing goes through ProtoConfig2's own clear method rather than setting a value.
     */
    public ConfigBuilder7 clearPrimaryProto() {
        ensureMutable();
        ((ProtoConfig2) message).clearPrimary();
        return this;
    }

    @Override
    public boolean hasVideoAd() {
        return ((ProtoConfig2) message).hasVideoAd();
    }

    @Override
    public zzbil$zzq getVideoAd() {
        return ((ProtoConfig2) message).getVideoAd();
    }

    public ConfigBuilder7 setSecondaryProto(zzbil$zzq value) {
        ensureMutable();
        ((ProtoConfig2) message).setSecondary(value);
        return this;
    }

    public ConfigBuilder7 clearSecondaryProto() {
        ensureMutable();
        ((ProtoConfig2) message).clearSecondary();
        return this;
    }

    @Override
    public boolean hasPlacement() {
        return ((ProtoConfig2) message).hasPlacement();
    }

    @Override
    public zzbil$zzq getPlacement() {
        return ((ProtoConfig2) message).getPlacement();
    }

    public ConfigBuilder7 setTertiaryProto(zzbil$zzq value) {
        ensureMutable();
        ((ProtoConfig2) message).setTertiary(value);
        return this;
    }

    public ConfigBuilder7 clearTertiaryProto() {
        ensureMutable();
        ((ProtoConfig2) message).clearTertiary();
        return this;
    }

    @Override
    public boolean isReady() {
        return ((ProtoConfig2) message).isReady();
    }

    /**
     * Unlike the other readers, this returns a plain String from the message.
     */
    @Override
    public String getMessage() {
        return ((ProtoConfig2) message).getMessage();
    }

    @Override
    public zziei getConfig() {
        return ((ProtoConfig2) message).getConfig();
    }

    public ConfigBuilder7 setLabel(String value) {
        ensureMutable();
        ((ProtoConfig2) message).setLabel(value);
        return this;
    }

    public ConfigBuilder7 clearLabel() {
        ensureMutable();
        ((ProtoConfig2) message).clearLabel();
        return this;
    }

    /**
     * Takes a zziei, while getSource returns a Details; the two are separate methods on
     * ProtoConfig2.
     */
    public ConfigBuilder7 setSource(zziei value) {
        ensureMutable();
        ((ProtoConfig2) message).setSource(value);
        return this;
    }

    @Override
    public boolean isFrozen() {
        return ((ProtoConfig2) message).isFrozen();
    }

    @Override
    public FormatMessage getUnit() {
        return ((ProtoConfig2) message).getUnit();
    }

    public ConfigBuilder7 setPayload(FormatMessage value) {
        ensureMutable();
        ((ProtoConfig2) message).setPayload(value);
        return this;
    }

    /**
     * The builder is built with buildPartial when this is called, and the result is cast to
     * FormatMessage. A builder producing another type fails here with ClassCastException.
     */
    public ConfigBuilder7 setPayloadBuilder(ConfigBuilder builderForValue) {
        ensureMutable();
        ((ProtoConfig2) message).setPayload((FormatMessage) builderForValue.buildPartial());
        return this;
    }

    /**
     * A separate FormatMessage setter from setPayload; each calls a different ProtoConfig2 method.
     */
    public ConfigBuilder7 setExtraPayload(FormatMessage value) {
        ensureMutable();
        ((ProtoConfig2) message).setExtraPayload(value);
        return this;
    }

    public ConfigBuilder7 clearExtraPayload() {
        ensureMutable();
        ((ProtoConfig2) message).clearExtraPayload();
        return this;
    }

    @Override
    public boolean isLocked() {
        return ((ProtoConfig2) message).isLocked();
    }

    @Override
    public int getCount() {
        return ((ProtoConfig2) message).getCount();
    }

    /**
     * The int goes to the message as given; any range rule is left to ProtoConfig2.
     */
    public ConfigBuilder7 setCount(int value) {
        ensureMutable();
        ((ProtoConfig2) message).setCount(value);
        return this;
    }

    public ConfigBuilder7 clearCount() {
        ensureMutable();
        ((ProtoConfig2) message).clearCount();
        return this;
    }

    @Override
    public boolean isPending() {
        return ((ProtoConfig2) message).isPending();
    }

    @Override
    public Details getSource() {
        return ((ProtoConfig2) message).getSource();
    }

    public ConfigBuilder7 setDetails(Details value) {
        ensureMutable();
        ((ProtoConfig2) message).setDetails(value);
        return this;
    }

    /**
     * Same pattern as setPayloadBuilder: buildPartial is called once, and its result is cast to
     * Details before being stored.
     */
    public ConfigBuilder7 setDetailsBuilder(ThreeFieldBuilder builderForValue) {
        ensureMutable();
        ((ProtoConfig2) message).setDetails((Details) builderForValue.buildPartial());
        return this;
    }

    public ConfigBuilder7 setExtraDetails(Details value) {
        ensureMutable();
        ((ProtoConfig2) message).setExtraDetails(value);
        return this;
    }

    public ConfigBuilder7 clearExtraDetails() {
        ensureMutable();
        ((ProtoConfig2) message).clearExtraDetails();
        return this;
    }

    @Override
    public boolean isActive() {
        return ((ProtoConfig2) message).isActive();
    }

    @Override
    public int getRank() {
        return ((ProtoConfig2) message).getRank();
    }

    /**
     * Calls ProtoConfig2.setLevel; the reader above it calls getRank, and each name maps to its
     * own ProtoConfig2 method.
     */
    public ConfigBuilder7 setLevel(int value) {
        ensureMutable();
        ((ProtoConfig2) message).setLevel(value);
        return this;
    }

    public ConfigBuilder7 clearLevel() {
        ensureMutable();
        ((ProtoConfig2) message).clearLevel();
        return this;
    }

    /**
     * The default instance becomes the starting message that every reader and writer casts to
     * ProtoConfig2. A message of any other type makes the first such call throw
     * ClassCastException.
     */
    public ConfigBuilder7(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
