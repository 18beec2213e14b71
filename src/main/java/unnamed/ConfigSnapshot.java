/*
 * An immutable value holding four settings references copied from a builder. Equality and hashing
 * use only those four; the deprecated version field is always 0 and takes part in neither.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbf;

import java.util.Objects;

public final class ConfigSnapshot {
    @Deprecated
    public final int legacyVersion;

    public final zzhbf optionalSettings;
    public final Timeline mainSettings;
    public final FieldDescriptor2 secondarySettings;
    public final MediaFormat2 primaryConfig;

    public ConfigSnapshot(ConfigSnapshotBuilder builder) {
        this.primaryConfig = builder.owner;
        this.legacyVersion = 0;
        this.optionalSettings = builder.options;
        this.mainSettings = builder.policy;
        this.secondarySettings = builder.limits;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigSnapshot)) {
            return false;
        }
        ConfigSnapshot other = (ConfigSnapshot) object;
        // primaryConfig and mainSettings are dereferenced directly, so both must be non-null.
        // optionalSettings and secondarySettings are compared in a way that tolerates null.
        return this.primaryConfig.equals(other.primaryConfig) && Objects.equals(this.optionalSettings, other.optionalSettings) && this.mainSettings.equals(other.mainSettings) && Objects.equals(this.secondarySettings, other.secondarySettings);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so primaryConfig is weighted as though a term worth 0 sat between it
        // and optionalSettings. A null nullable field contributes 0.
        int hashCode = ((this.primaryConfig.hashCode() * 961) + (this.optionalSettings == null ? 0 : this.optionalSettings.hashCode())) * 31;

        int combined = hashCode + this.mainSettings.hashCode();
        FieldDescriptor2 fieldDescriptor2 = this.secondarySettings;
        return (combined * 31) + (fieldDescriptor2 == null ? 0 : fieldDescriptor2.hashCode());
    }
}
