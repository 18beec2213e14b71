/*
 * Builds one TrackEntry for each index of a track group, pairing it with the shared source and
 * that index's support value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;

public final class ContentItemFactory implements LayoutRequestFactory {
    public final AdConfigSource2 source;

    public ContentItemFactory(AdConfigSource2 source) {
        this.source = source;
    }

    @Override
    public final List create(int i, TrackGroupInfo group, int[] support) {
        com.google.android.gms.internal.ads.e1 defaultEntry = ContextualStore.DEFAULT;
        int flag = zzgxm.zzd;
        ListBuilder builder = new ListBuilder();
        // support needs at least group.length entries, or the loop throws
        // ArrayIndexOutOfBoundsException. For example, a group of 3 yields entries for indices 0,
        // 1 and 2.
        for(int index = 0; index < group.length; ++index) {
            builder.add(new TrackEntry(i, group, index, this.source, support[index]));
        }
        return builder.build();
    }
}
