/*
 * Snapshots one track group together with per-track support codes and selection flags, and answers
 * queries about them. The constructor checks that both arrays match the group's track count and
 * clones them, so later changes to the caller's arrays do not reach this object. Equality and
 * hashing compare the group, the adaptive flag and both arrays by content.
 */
package unnamed;

import java.util.Arrays;
import com.google.android.exoplayer2.Format;

public final class TrackGroupState {
    public final TrackGroup trackGroup;
    public final int[] formatSupport;
    public final boolean[] selected;
    public final int trackCount;
    public final boolean adaptive;

    static {
        // Triggers Util's static initialisation
        String tag = Util.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public TrackGroupState(TrackGroup trackGroup, boolean adaptiveSupported, int[] formatSupport, boolean[] tracksSelected) {
        int count = trackGroup.trackCount;
        this.trackCount = count;
        boolean sizesMatch = count == formatSupport.length && count == tracksSelected.length;
        // Rejects arrays whose length differs from the track count, for example three tracks with
        // a two-element selection array.
        Assertions.checkArgument(sizesMatch);
        this.trackGroup = trackGroup;
        // A single-track group is never adaptive, even when adaptiveSupported is true.
        this.adaptive = adaptiveSupported && count > 1;
        this.formatSupport = (int[]) formatSupport.clone();
        this.selected = (boolean[]) tracksSelected.clone();
    }

    public final Format getTrackFormat(int index) {
        return this.trackGroup.getFormat(index);
    }

    public final boolean hasSelectedTrack() {
        // Stops at the first selected track; an empty array returns false.
        for (boolean isSelected : this.selected) {
            if (!isSelected) continue;
            return true;
        }
        return false;
    }

    public final boolean isTrackSelected(int index) {
        return this.selected[index];
    }

    public final int getLength() {
        return this.trackGroup.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (TrackGroupState.class != obj.getClass()) {
            return false;
        }
        TrackGroupState mediaTracks = (TrackGroupState) obj;
        return this.adaptive == mediaTracks.adaptive && this.trackGroup.equals(mediaTracks.trackGroup) && Arrays.equals(this.formatSupport, mediaTracks.formatSupport) && Arrays.equals(this.selected, mediaTracks.selected);
    }

    @Override
    public final int hashCode() {
        int hash = this.trackGroup.hashCode();
        // Mixes the fields in the order equals compares them, with multiplier 31, so equal objects
        // get equal hashes.
        hash = (hash * 31 + (this.adaptive ? 1 : 0)) * 31;
        hash = (hash + Arrays.hashCode(this.formatSupport)) * 31;
        return hash + Arrays.hashCode(this.selected);
    }
}
