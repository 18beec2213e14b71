/*
 * Immutable track-selection parameters built from a SelectionParametersBuilder. The constructor
 * copies seven flags, the override map and the per-renderer disabled flags from the builder, and
 * fixes eight other flags to false. Because those eight never vary, equals and hashCode leave them
 * out and compare only the builder-derived state. DEFAULT is built once from a fresh builder.
 * buildUpon seeds a new builder from an instance, so a changed copy can be built from it.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AdConfigSource2 extends SelectionParametersBase {
    /**
     * Shared instance holding the values a newly constructed SelectionParametersBuilder starts
     * with; it is assigned in the static block.
     */
    public static final AdConfigSource2 DEFAULT;
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean preferCodecSupport;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final boolean allowMultipleVideoDecoders;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean exceedRendererCapabilitiesIfNecessary;
    public final boolean tunnelingEnabled;
    public final boolean allowAudioNonDefaultFormat;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean forceHighestSupportedBitrateFlag;
    public final boolean allowAudioOffload;
    /**
     * Keyed by the int index passed to hasOverride and getOverride. Each value is cast to a Map
     * from OverrideKey to a stored override.
     */
    public final SparseArray overrides;
    /**
     * Read by isRendererDisabled. An index that was never set reads as false, which is
     * SparseBooleanArray's default.
     */
    public final SparseBooleanArray rendererDisabledFlags;

    static {
        SelectionParametersBuilder builder = new SelectionParametersBuilder();
        DEFAULT = new AdConfigSource2(builder);
        String description = RuntimeInfo.DESCRIPTION;
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
        Integer.toString(1018, 36);
    }

    /**
     * Both sparse arrays are the builder's own objects, stored by reference rather than copied.
     * The flags assigned a literal false ignore the builder entirely.
     */
    public AdConfigSource2(SelectionParametersBuilder builder) {
        super(builder);
        this.forceLowestBitrate = builder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = false;
        this.allowMultipleAdaptiveSelection = builder.allowMultipleAdaptiveSelection;
        this.preferCodecSupport = false;
        this.allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowMultipleVideoDecoders = false;
        this.allowAudioMixedMimeTypeAdaptiveness = false;
        this.allowAudioMixedSampleRateAdaptiveness = false;
        this.allowAudioMixedChannelCountAdaptiveness = false;
        this.exceedRendererCapabilitiesIfNecessary = builder.exceedRendererCapabilitiesIfNecessary;
        this.tunnelingEnabled = builder.tunnelingEnabled;
        this.allowAudioNonDefaultFormat = builder.allowAudioNonDefaultFormat;
        this.allowVideoNonSeamlessAdaptiveness = false;
        this.forceHighestSupportedBitrateFlag = builder.forceHighestSupportedBitrateFlag;
        this.allowAudioOffload = false;
        this.overrides = builder.overrides;
        this.rendererDisabledFlags = builder.rendererDisabledFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AdConfigSource2.class == obj.getClass()) {
            AdConfigSource2 adConfigSource2 = (AdConfigSource2) obj;
            // The superclass state and the seven builder-derived flags must all match before the
            // sparse arrays are compared. The hard-coded false flags are always equal, so they are
            // not checked.
            if (super.equals(adConfigSource2) && this.forceLowestBitrate == adConfigSource2.forceLowestBitrate && this.allowMultipleAdaptiveSelection == adConfigSource2.allowMultipleAdaptiveSelection && this.allowVideoMixedMimeTypeAdaptiveness == adConfigSource2.allowVideoMixedMimeTypeAdaptiveness && this.exceedRendererCapabilitiesIfNecessary == adConfigSource2.exceedRendererCapabilitiesIfNecessary && this.tunnelingEnabled == adConfigSource2.tunnelingEnabled && this.allowAudioNonDefaultFormat == adConfigSource2.allowAudioNonDefaultFormat && this.forceHighestSupportedBitrateFlag == adConfigSource2.forceHighestSupportedBitrateFlag) {
                SparseBooleanArray sparseBooleanArray = this.rendererDisabledFlags;
                SparseBooleanArray sparseBooleanArray2 = adConfigSource2.rendererDisabledFlags;
                // The disabled-flag arrays must have the same number of keys, and every key in
                // this one must be present in the other.
                int size = sparseBooleanArray.size();
                if (sparseBooleanArray2.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (sparseBooleanArray2.indexOfKey(sparseBooleanArray.keyAt(i)) < 0) {
                        return false;
                    }
                }
                SparseArray sparseArray = adConfigSource2.overrides;
                SparseArray sparseArray2 = this.overrides;
                // Overrides are compared index by index. Both arrays must hold the same indices,
                // and for each index both maps must have the same size and equal entries.
                int size2 = sparseArray2.size();
                if (sparseArray.size() != size2) {
                    return false;
                }
                for (int i2 = 0; i2 < size2; i2++) {
                    int indexOfKey = sparseArray.indexOfKey(sparseArray2.keyAt(i2));
                    if (indexOfKey < 0) {
                        return false;
                    }
                    Map map = (Map) sparseArray2.valueAt(i2);
                    Map map2 = (Map) sparseArray.valueAt(indexOfKey);
                    int size3 = map.size();
                    if (map2.size() != size3) {
                        return false;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        OverrideKey key = (OverrideKey) entry.getKey();
                        // Objects.equals lets null values compare equal. containsKey separates a
                        // key mapped to null from a missing key.
                        if (!map2.containsKey(key) || !Objects.equals(entry.getValue(), map2.get(key))) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the superclass hash and the seven compared flags together. The multipliers 961 (31
        // squared) and 28629151 (31 to the fifth) keep each flag at the position of a 31-per-field
        // scheme. The sparse arrays are not hashed, so equal objects still get equal hashes.
        return (((((((((((((((super.hashCode() + 31) * 31) + (this.forceLowestBitrate ? 1 : 0)) * 961) + (this.allowMultipleAdaptiveSelection ? 1 : 0)) * 961) + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 28629151) + (this.exceedRendererCapabilitiesIfNecessary ? 1 : 0)) * 31) + (this.tunnelingEnabled ? 1 : 0)) * 31) + (this.allowAudioNonDefaultFormat ? 1 : 0)) * 961) + (this.forceHighestSupportedBitrateFlag ? 1 : 0)) * 31;
    }

    @Deprecated
    public final boolean hasOverride(int i, OverrideKey key) {
        // Returns false both when the index has no map and when the map lacks the key.
        Map map = (Map) this.overrides.get(i);
        return map != null && map.containsKey(key);
    }

    public final boolean isRendererDisabled(int i) {
        // Returns false for any index never put into the array.
        return this.rendererDisabledFlags.get(i);
    }

    public final SelectionParametersBuilder buildUpon() {
        return new SelectionParametersBuilder(this);
    }

    /**
     * Returns null when the index has no map or the key has no value. A non-null stored value goes
     * to Diagnostics.throwClassCast instead of being returned.
     */
    @Deprecated
    public final TrackOverride getOverride(int i, OverrideKey key) {
        Map map = (Map) this.overrides.get(i);
        if (map != null) {
            if (map.get(key) != null) {
                Diagnostics.throwClassCast();
            }
        }
        return null;
    }
}
