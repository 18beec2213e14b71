/*
 * Builds an AdSourceGroup from a list of ad sources: an empty list gives the one shared EMPTY
 * group, and any other list gives a new ListAdSourceGroup. A null list throws
 * NullPointerException.
 */
package unnamed;

import java.util.List;

public final class SourceFactory {

    public static final SourceFactory INSTANCE = new SourceFactory();

    public static final EmptyAdSourceGroup EMPTY = new EmptyAdSourceGroup();

    public final AdSourceGroup create(List<? extends AdSource> adSources) {
        return adSources.isEmpty() ? EMPTY : new ListAdSourceGroup(adSources);
    }

    public final AdSourceGroup getEMPTY() {
        return EMPTY;
    }
}
