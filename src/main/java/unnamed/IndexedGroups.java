/*
 * Holds the zzgxm that zzgxm.zzq returns for the given list, together with the int index array
 * kept as given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;

public final class IndexedGroups {
    public final zzgxm groups;
    public final int[] indices;

    public IndexedGroups(List list, int[] indices) {
        this.groups = zzgxm.zzq(list);
        this.indices = indices;
    }
}
