/*
 * Holds track mapping data indexed by renderer: track types, groups, per track support values as
 * [renderer][group][track], fallback flags and a separate unmapped group. The getters index the
 * arrays directly, so an index out of range throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TrackGroupInfo {
    public final int[][][] formatSupport;
    public final int[] fallbackFlags;
    public final brs[] groups;
    public final int[] trackTypes;
    public final brs unmappedGroup;

    public TrackGroupInfo(int[] iArr, brs[] brsVarArr, int[] iArr2, int[][][] iArr3, brs brsVar) {
        this.trackTypes = iArr;
        this.groups = brsVarArr;
        this.formatSupport = iArr3;
        this.fallbackFlags = iArr2;
        this.unmappedGroup = brsVar;
    }

    public final int getTrackType(int i) {
        return this.trackTypes[i];
    }

    public final brs getGroup(int i) {
        return this.groups[i];
    }

    public final int getFormatSupport(int i, int i2, int i3) {
        return this.formatSupport[i][i2][i3];
    }

    /**
     * Returns the lowest support value masked with 24 among tracks whose low three bits equal 4,
     * starting from 16, so no such track gives 16.
     */
    public final int getAdaptiveSupport(int i, int i2, boolean z) {
        int i3 = this.groups[i].zza(i2).zza;
        int[] iArr = new int[i3];
        int i4 = 0;
        // Collect the indices of tracks whose lower support bits equal 4.
        for (int i5 = 0; i5 < i3; i5++) {
            if ((this.formatSupport[i][i2][i5] & 7) == 4) {
                iArr[i4] = i5;
                i4++;
            }
        }
        int[] iArrCopyOf = Arrays.copyOf(iArr, i4);
        int iMin = 16;
        boolean z2 = false;
        int i7 = 0;
        String str = null;
        // Tracks whose zzp strings differ from the first set z2; masked values 16 and 8 give 8.
        for (int i9 = 0; i9 < iArrCopyOf.length; i9++) {
            int i8 = iArrCopyOf[i9];
            String str2 = this.groups[i].zza(i2).zza(i8).zzp;
            if (i7 == 0) {
                str = str2;
            } else {
                z2 |= !Objects.equals(str, str2);
            }
            iMin = Math.min(iMin, this.formatSupport[i][i2][i9] & 24);
            i7++;
        }
        // With differing zzp strings the result is further capped by fallbackFlags[i].
        return z2 ? Math.min(iMin, this.fallbackFlags[i]) : iMin;
    }

    public final brs getUnmappedGroup() {
        return this.unmappedGroup;
    }
}
