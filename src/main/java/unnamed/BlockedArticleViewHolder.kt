package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.block.entity.Unblock

/**
 * Row of an article list whose writer the user blocked: only a notice and an unblock button are
 * shown. Confirming the unblock dialog hands the listener the article's Unblock request.
 */
class BlockedArticleViewHolder(
    private val binding: ItemArticleBlockBinding,
    private val listener: BlockedArticleListener
) : ArticleViewHolder3(binding.root) {

    override fun bind(article: Article, position: Int) {
        super.bind(article, position)
        binding.btnUnblock.setOnClickListener {
            val block = article.block ?: return@setOnClickListener
            BlockManager.showUnblockDialog(itemView.context) {
                listener.onUnblock(Unblock(article.grpid, article.userid, block.blockId))
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, listener: BlockedArticleListener): BlockedArticleViewHolder {
            val binding = ItemArticleBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BlockedArticleViewHolder(binding, listener)
        }
    }
}
