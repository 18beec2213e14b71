/*
 * Builder for a StatusMessage held in the inherited instance field. Its getters read straight from
 * that instance, and each mutator calls copyOnWrite before changing the instance and then returns
 * the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public final class StatusMessageBuilder extends GeneratedBuilder implements AdConfigAccessor {
    @Override // unnamed.AdConfigAccessor
    public final boolean isEnabled() {
        return ((StatusMessage) this.instance).isEnabled();
    }

    @Override // unnamed.AdConfigAccessor
    public final zzbil$zzq getConfig() {
        return ((StatusMessage) this.instance).getConfig();
    }

    public final StatusMessageBuilder setOptions(zzbil$zzq options) {
        // As in every mutator here, copyOnWrite runs before the instance is changed, and any new
        // mutator must keep that order.
        copyOnWrite();
        ((StatusMessage) this.instance).setOptions(options);
        return this;
    }

    public final StatusMessageBuilder clearOptions() {
        copyOnWrite();
        ((StatusMessage) this.instance).clearOptions();
        return this;
    }

    public final StatusMessageBuilder setMetadata(SettingsBuilder2 settingsBuilder2) {
        copyOnWrite();
        ((StatusMessage) this.instance).setMetadata((VideoErrorInfo) settingsBuilder2.build());
        return this;
    }

    public final StatusMessageBuilder setMetadata(VideoErrorInfo videoErrorInfo) {
        copyOnWrite();
        ((StatusMessage) this.instance).setMetadata(videoErrorInfo);
        return this;
    }

    public final StatusMessageBuilder mergeMetadata(VideoErrorInfo videoErrorInfo) {
        // Calls the instance's mergeMetadata rather than its setMetadata.
        copyOnWrite();
        ((StatusMessage) this.instance).mergeMetadata(videoErrorInfo);
        return this;
    }

    public final StatusMessageBuilder clearMetadata() {
        copyOnWrite();
        ((StatusMessage) this.instance).clearMetadata();
        return this;
    }

    @Override // unnamed.AdConfigAccessor
    public final VideoErrorInfo getSettings() {
        return ((StatusMessage) this.instance).getSettings();
    }

    @Override // unnamed.AdConfigAccessor
    public final boolean isReady2() {
        return ((StatusMessage) this.instance).isReady2();
    }

    public StatusMessageBuilder(GeneratedMessageBase generatedMessageBase) {
        // The given message becomes the instance that every getter and mutator here casts to
        // StatusMessage.
        super(generatedMessageBase);
    }
}
