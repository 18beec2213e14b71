/*
 * Indexer view that maps positions through the inherited position mapping before fetching Format
 * items from a wrapped Indexer, and adds that indexer to equality and hashing.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class ItemPositionResolver extends AbstractIndexer {
    public final Indexer indexer;

    public ItemPositionResolver(
        IndexerSource indexerSource,
        Indexer indexer
    ) {
        super(indexerSource);
        this.indexer = indexer;
    }

    @Override
    public boolean equals(
        Object obj
    ) {
        if (!super.equals(obj) || !(obj instanceof ItemPositionResolver)) {
            return false;
        }
        return indexer.equals(((ItemPositionResolver)obj).indexer);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        return result + indexer.hashCode();
    }

    @Override
    public Indexer getIndexer() {
        return indexer;
    }

    @Override
    public Format getItemAt(int pos) {
        // pos is first translated by getPositions().mapIndex, so the indexer is read at the mapped
        // index, not the raw one.
        return indexer.getItem(getPositions().mapIndex(pos));
    }

    @Override
    public Format getLastItem() {
        return indexer.getItem(getPositions().getLastIndex());
    }
}
