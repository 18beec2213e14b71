/*
 * Holds a non-empty selection of tracks from one track group. The selection is stored as formats
 * sorted by FormatComparator, together with each format's index in the group. The constructor
 * looks each given index up, sorts the formats, then maps them back to indices, so the index array
 * follows sorted order rather than the order passed in. Equality compares the group and the sorted
 * indices.
 */
package unnamed;

import java.util.Arrays;
import com.google.android.exoplayer2.Format;

public class BaseTrackSelection implements FormatSelection {
    public final Format[] formats;
    public final int length;
    public final int[] indices;
    public final ResourceContext trackGroup;
    public int cachedHashCode;

    public BaseTrackSelection(ResourceContext resourceContext, int[] ints, int i) {
        Assertions.checkArgument(ints.length > 0);
        this.trackGroup = resourceContext;
        this.length = ints.length;
        this.formats = new Format[length];
        for (i = 0; i < ints.length; i++) {
            this.formats[i] = resourceContext.formatAt(ints[i]);
        }
        // Sorting happens before the indices are derived, so position j of formats and of indices
        // refers to the same track.
        Arrays.sort(this.formats, FormatComparator.INSTANCE);
        this.indices = new int[length];
        for (i = 0; i < length; i++) {
            this.indices[i] = resourceContext.indexOfFormat(this.formats[i]);
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseTrackSelection baseTrackSelection = (BaseTrackSelection) o;
        return this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.indices, baseTrackSelection.indices);
    }

    public int hashCode() {
        if (this.cachedHashCode == 0) {
            // The hash is computed lazily, and a hash that comes out as 0 is recomputed on every
            // call. The group contributes its identity hash, not its content hash.
            this.cachedHashCode = 31 * System.identityHashCode(this.trackGroup) + Arrays.hashCode(this.indices);
        }
        return this.cachedHashCode;
    }

    @Override
    public final ResourceContext getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int length() {
        return this.indices.length;
    }

    @Override
    public final Format getFormat(int i) {
        return this.formats[i];
    }

    @Override
    public final int getIndexInTrackGroup(int i) {
        return this.indices[i];
    }

    @Override
    public final int indexOf(int i) {
        // This is a linear scan over the sorted positions; it returns -1 when the group index is
        // not selected.
        for (int j = 0; j < this.length; j++) {
            if (this.indices[j] == i) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public final Format getFirstFormat() {
        return this.formats[0];
    }

    @Override
    public final int getFirstIndexInTrackGroup() {
        return this.indices[0];
    }
}
