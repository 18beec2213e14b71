/*
 * Renders an article's footer: previous and next post links with comment counts, a go-to-cafe
 * button, a favourite info row and a no-comments header. Clicks on prev, next and go-to-comment go
 * through FooterItemClickListener with indexes 0, 1 and 2. The cafe button asks the
 * activity-scoped CafeViewModel to navigate home. After construction, renderMemo fills the views
 * from a Comments result.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo.view

import databinding.ArticleFooterBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.activity.cafe.CafeViewModel
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.ArticleType
import net.daum.android.cafe.model.Comments

class ArticleFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val cafeViewModel: CafeViewModel
    private val binding: ArticleFooterBinding
    /**
     * This is built on first use, after init has inflated the binding.
     */
    private val prevLayout by lazy {
        PostNavigationHolder(
            binding.llPrev,
            binding.tvPrev,
            binding.tvPrevCommentCount
        )
    }

    private val nextLayout by lazy {
        PostNavigationHolder(
            binding.llNext,
            binding.tvNext,
            binding.tvNextCommentCount
        )
    }

    var footerViewClickListener: FooterViewClickListener? = null

    init {
        orientation = VERTICAL
        // The context must be a ComponentActivity, or this cast throws. The ViewModel is shared
        // with the activity.
        cafeViewModel = ViewModelProvider(context as ComponentActivity).get(CafeViewModel::class.java)
        binding = ArticleFooterBinding.inflate(LayoutInflater.from(context), this)

        binding.llPrev.setOnClickListener(FooterItemClickListener(this, 0))
        binding.llNext.setOnClickListener(FooterItemClickListener(this, 1))
        binding.btnGoCafe.onClick { cafeViewModel.cafeGoAction(CafeNavigationEvent.CafeHome) }
        binding.llGotoComment.setOnClickListener(FooterItemClickListener(this, 2))
    }

    fun renderMemo(comments: Comments, articleType: ArticleType) {
        val article = comments.article
        // Copies board and member from the response onto the article object itself.
        article?.apply {
            board = comments.board
            member = comments.member
        }

        // With no article, the views keep whatever state they already had.
        article ?: return

        binding.btnGoCafe.isVisible = articleType.isExternalArticle
        binding.llFavInfo.isVisible = articleType.isFavArticle
        binding.tvNoCommentsHeader.isVisible = (article.commentCount == 0)

        // -1 points to the previous article, 1 to the next one
        prevLayout.init(article, -1)
        nextLayout.init(article, 1)

        // Shows the lower divider when either link has text. Nothing here hides it again, so a
        // reused view keeps it visible.
        if (binding.tvPrev.text.toString().isNotEmpty() || binding.tvNext.text.toString().isNotEmpty()) {
            binding.viewLineBelow.visibility = View.VISIBLE
        }
        // When there is only a previous link, its bottom line is hidden.
        if (binding.tvPrev.text.toString().isNotEmpty() && binding.tvNext.text.toString().isEmpty()) {
            binding.viewPrevBelowLine.visibility = View.GONE
        }
    }

    companion object
}
