/*
 * Contract for a lazy list's items: item count, composable rendering by index and key,
 * key-to-index lookup and pinned header indexes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LazyItemProvider extends ComposableNode {
    ItemScope getItemScope();

    @Override
    int getItemCount();

    @Override
    void Item(int i, Object key, Composer composer, int i2);

    KeyIndexer getKeyIndexMap();

    PinnedIndices getHeaderIndexes();
}
