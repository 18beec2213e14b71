/*
 * Collects a MediaFormat2 plus optional options, a Timeline policy (default EMPTY) and
 * FieldDescriptor2 limits, then passes itself to the ConfigSnapshot constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbf;

public final class ConfigSnapshotBuilder {

    public final MediaFormat2 config;

    public zzhbf options;
    public Timeline policy;
    public FieldDescriptor2 limits;

    public ConfigSnapshotBuilder(MediaFormat2 config) {
        this.config = config;
        options = null;
        policy = Timeline.EMPTY;
        limits = null;
    }

    public final ConfigSnapshotBuilder setOptions(zzhbf options) {
        this.options = options;
        return this;
    }

    public final ConfigSnapshotBuilder setPolicy(Timeline policy) {
        this.policy = policy;
        return this;
    }

    public final ConfigSnapshotBuilder setLimits(FieldDescriptor2 limits) {
        this.limits = limits;
        return this;
    }

    public final ConfigSnapshot build() {
        if (!policy.isEmpty() && limits != null) {
            // When the policy is non-empty and limits is set, limits.periodUid must name a period
            // in the policy; a -1 index fails the check. With an empty policy or null limits, no
            // check is made.
            Assertions.checkArgument(policy.getIndexOfPeriod(limits.periodUid) != -1);
        }
        return new ConfigSnapshot(this);
    }
}
