/*
 * Builder for VideoErrorInfoProto messages. Readers delegate directly to the wrapped instance,
 * while every setter and clearer first calls copyOnWrite() and then changes the instance,
 * returning this for chaining. The fields are attributes, a nested range message, start, end and
 * limit as ints, and timeout as a long, each with a presence check.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zzq;

public final class VideoErrorInfoBuilder extends GeneratedBuilder implements VideoErrorInfoProtoOrBuilder {
    public VideoErrorInfoBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    @Override
    public boolean hasAttributes() {
        // Readers skip copyOnWrite() and see the instance as it was last changed.
        return ((VideoErrorInfoProto) this.instance).hasAttributes();
    }

    @Override
    public zzbil$zzq getAttributes() {
        return ((VideoErrorInfoProto) this.instance).getAttributes();
    }

    public VideoErrorInfoBuilder setAttributes(zzbil$zzq attributes) {
        // Each mutator calls copyOnWrite() before touching the instance. Any new mutator must keep
        // this order, because readers and writers share the one instance field.
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).setAttributes(attributes);
        return this;
    }

    public VideoErrorInfoBuilder clearAttributes() {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).clearAttributes();
        return this;
    }

    @Override
    public boolean hasRange() {
        return ((VideoErrorInfoProto) this.instance).hasRange();
    }

    @Override
    public VideoErrorInfo getRange() {
        return ((VideoErrorInfoProto) this.instance).getRange();
    }

    public VideoErrorInfoBuilder setRange(VideoErrorInfo videoErrorInfo) {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).setRange(videoErrorInfo);
        return this;
    }

    /**
     * Calls build() on the passed builder at this moment and stores the result as the range. The
     * cast fails if build() yields another type.
     */
    public VideoErrorInfoBuilder setRangeBuilder(SettingsBuilder2 settingsBuilder2) {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).setRange((VideoErrorInfo) settingsBuilder2.build());
        return this;
    }

    /**
     * Delegates to the instance's mergeRange rather than its setRange, so how the new range
     * combines with an existing one is decided there.
     */
    public VideoErrorInfoBuilder mergeRange(VideoErrorInfo videoErrorInfo) {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).mergeRange(videoErrorInfo);
        return this;
    }

    public VideoErrorInfoBuilder clearRange() {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).clearRange();
        return this;
    }

    @Override
    public boolean hasStart() {
        return ((VideoErrorInfoProto) this.instance).hasStart();
    }

    @Override
    public int getStart() {
        // Presence is reported only by hasStart(); this getter returns an int whether or not the
        // field is set.
        return ((VideoErrorInfoProto) this.instance).getStart();
    }

    public VideoErrorInfoBuilder setStart(int i) {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).setStart(i);
        return this;
    }

    public VideoErrorInfoBuilder clearStart() {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).clearStart();
        return this;
    }

    @Override
    public boolean hasEnd() {
        return ((VideoErrorInfoProto) this.instance).hasEnd();
    }

    @Override
    public int getEnd() {
        return ((VideoErrorInfoProto) this.instance).getEnd();
    }

    public VideoErrorInfoBuilder setEnd(int i) {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).setEnd(i);
        return this;
    }

    public VideoErrorInfoBuilder clearEnd() {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).clearEnd();
        return this;
    }

    @Override
    public boolean hasLimit() {
        return ((VideoErrorInfoProto) this.instance).hasLimit();
    }

    @Override
    public int getLimit() {
        return ((VideoErrorInfoProto) this.instance).getLimit();
    }

    public VideoErrorInfoBuilder setLimit(int i) {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).setLimit(i);
        return this;
    }

    public VideoErrorInfoBuilder clearLimit() {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).clearLimit();
        return this;
    }

    @Override
    public boolean hasTimeout() {
        return ((VideoErrorInfoProto) this.instance).hasTimeout();
    }

    @Override
    public long getTimeout() {
        // Timeout is the only long-valued field; start, end and limit are ints.
        return ((VideoErrorInfoProto) this.instance).getTimeout();
    }

    public VideoErrorInfoBuilder setTimeout(long j) {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).setTimeout(j);
        return this;
    }

    public VideoErrorInfoBuilder clearTimeout() {
        copyOnWrite();
        ((VideoErrorInfoProto) this.instance).clearTimeout();
        return this;
    }
}
