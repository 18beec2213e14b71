/*
 * Holds a mutable set of ad placement settings: size, duration and ad-count bounds, skip, mute and
 * autoplay switches, a PolicyMode, several zzgxm tag fields, a flag set and an extras map. The
 * no-argument constructor fills defaults, and copyFrom overwrites every field from an
 * AdConfigSource2. The int constructor leaves everything at Java defaults, so its collections and
 * tags stay null until copyFrom or a direct assignment.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.HashMap;
import java.util.HashSet;

public class AdConfig3 {
    public HashMap extras;
    public HashSet flags;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int minDuration;
    public int maxDuration;
    public boolean allowSkip;
    public boolean allowMute;
    public zzgxm preRollTags;
    public zzgxm midRollTags;
    public zzgxm postRollTags;
    public zzgxm overlayTags;
    public zzgxm pauseTags;
    public int minAdCount;
    public int maxAdCount;
    public zzgxm clickTags;
    public PolicyMode mode;
    public zzgxm trackingTags;
    public boolean autoPlay;
    public zzgxm closeTags;

    /**
     * The six size and duration bounds and both ad-count bounds start at Integer.MAX_VALUE, and
     * the three switches start true. Mode starts as PolicyMode.DEFAULT, and each tag field is set
     * from a zzgxm.zzi() call.
     */
    public AdConfig3() {
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minDuration = Integer.MAX_VALUE;
        this.maxDuration = Integer.MAX_VALUE;
        this.allowSkip = true;
        this.allowMute = true;
        this.preRollTags = zzgxm.zzi();
        this.midRollTags = zzgxm.zzi();
        this.postRollTags = zzgxm.zzi();
        this.overlayTags = zzgxm.zzi();
        this.pauseTags = zzgxm.zzi();
        this.minAdCount = Integer.MAX_VALUE;
        this.maxAdCount = Integer.MAX_VALUE;
        this.clickTags = zzgxm.zzi();
        this.mode = PolicyMode.DEFAULT;
        this.trackingTags = zzgxm.zzi();
        this.autoPlay = true;
        this.closeTags = zzgxm.zzi();
        this.extras = new HashMap<>();
        this.flags = new HashSet<>();
    }

    /**
     * Overwrites all fields of this object. Scalars and tag references are assigned directly, so
     * afterwards the tag fields point at the same zzgxm objects as the source.
     */
    public final void copyFrom(AdConfigSource2 source) {
        this.minWidth = source.minWidth;
        this.minHeight = source.minHeight;
        this.maxWidth = source.maxWidth;
        this.maxHeight = source.maxHeight;
        this.minDuration = source.minDuration;
        this.maxDuration = source.maxDuration;
        this.allowSkip = source.allowSkip;
        this.allowMute = source.allowMute;
        this.midRollTags = source.midRollTags;
        this.preRollTags = source.preRollTags;
        this.postRollTags = source.postRollTags;
        this.overlayTags = source.overlayTags;
        this.pauseTags = source.pauseTags;
        this.minAdCount = source.minAdCount;
        this.maxAdCount = source.maxAdCount;
        this.clickTags = source.clickTags;
        this.mode = source.mode;
        this.trackingTags = source.trackingTags;
        this.autoPlay = source.autoPlay;
        this.closeTags = source.closeTags;
        // The flag set and extras map are built as new collections holding the source's elements,
        // so adding or removing entries here leaves the source's collections unchanged.
        this.flags = new HashSet(source.flags);
        this.extras = new HashMap(source.extras);
    }

    // Leaves every field at its Java default value.
    public AdConfig3(int i) {
    }
}
