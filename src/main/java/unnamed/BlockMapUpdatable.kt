package unnamed

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.block.Block

/**
 * A list screen's view model that keeps a block map (blocked authors by user id) and marks its
 * articles from it; [BlockManager] does the marking.
 */
interface BlockMapUpdatable {
    fun initBlockMap(initList: List<Article>)

    fun moreBlockMapThenUpdate(moreList: List<Article>, articleListForUpdate: List<Article>)

    fun removeBlockMapThenUpdate(userId: String)

    fun updateBlockMapThenUpdate(blockMap: Map<String, Block>, unblockSet: Set<String>)
}
