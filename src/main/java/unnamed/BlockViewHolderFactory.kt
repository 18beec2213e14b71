package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.block.entity.Unblock

/**
 * Builds the grid cell (image grid tab, album boards) of an article whose writer the user blocked.
 * The header form is the wide first cell of the image grid. Confirming the unblock dialog hands
 * the listener the article's Unblock request.
 */
object BlockViewHolderFactory {

    @JvmStatic
    fun create(parent: ViewGroup, listener: ValueListener, isHeader: Boolean): ArticleViewHolder3 {
        val binding = BlockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlockedGridViewHolder(binding, listener, isHeader)
    }

    class BlockedGridViewHolder(
        private val binding: BlockItemBinding,
        private val listener: ValueListener,
        private val isHeader: Boolean
    ) : ArticleViewHolder3(binding.root) {

        init {
            binding.groupHeaderBlock.visibility = if (isHeader) View.VISIBLE else View.GONE
            binding.groupBlock.visibility = if (isHeader) View.GONE else View.VISIBLE
        }

        override fun bind(article: Article, position: Int) {
            super.bind(article, position)
            if (!isHeader) {
                // As ImageGridArticleItemView: position 0 and odd positions take the left border,
                // the others the right one.
                val left = position == 0 || position % 2 == 1
                binding.itemImageGridArticleImageBorderLeft.visibility = if (left) View.VISIBLE else View.GONE
                binding.itemImageGridArticleImageBorderRight.visibility = if (left) View.GONE else View.VISIBLE
            }
            val onUnblock = View.OnClickListener {
                val block = article.block ?: return@OnClickListener
                BlockManager.showUnblockDialog(itemView.context) {
                    listener.invoke(Unblock(article.grpid, article.userid, block.blockId))
                }
            }
            binding.btnUnblock.setOnClickListener(onUnblock)
            binding.btnHeaderUnblock.setOnClickListener(onUnblock)
        }
    }
}
