/*
 * Supplies RecyclerView view holders for post search results: cafe articles, table posts and a
 * loading row. Both content holders inflate the same SearchPostItemBinding layout and fill it from
 * different result types. Each bind sets the visibility of the optional views it uses, such as the
 * thumbnail, new badge and comment count, explicitly. Taps on the whole row and taps on the
 * comment count go to separate callbacks passed to bind. Both binds finish by calling
 * applyAccessibility with the title and comment count.
 */
package net.daum.android.cafe.activity.search.result.post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SearchPostItemBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.post.SearchPostResult
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.rawContentToHtml
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.external.retrofit.converter.serialization.toDate
import net.daum.android.cafe.util.ApplyDateFormatter
import net.daum.android.cafe.v5.presentation.model.isEmpty
import formatter.CommentCountFormatter

sealed class SearchPostResultViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    class CafeArticleVH(
        val binding: SearchPostItemBinding,
    ) : SearchPostResultViewHolder(binding.root) {
        fun bind(
            post: SearchPostResult.CafeArticle,
            onClickPost: (SearchPostResult.CafeArticle) -> Unit,
            onClickComment: (SearchPostResult.CafeArticle) -> Unit,
        ) {
            binding.run {
                // This bind fills no recommend count, so the count and its separator dot are
                // hidden.
                tvDot2.setGone()

                tvRecommendCount.setGone()

                // An empty thumbnail hides the image view. Otherwise the view is made visible
                // again, because a recycled row may have hidden it earlier.
                if (post.thumbnail.isEmpty()) {
                    ivThumbnail.setGone()
                } else {
                    ivThumbnail.setVisible()

                    ivThumbnail.loadBitmap(
                        post.thumbnail.small,
                        option = ImageLoadOption.articleThumbnail.rounded(
                            radius = 2f,
                        ),
                    )
                }

                tvTitle.text = post.title.fromHtml()

                ivBadgeNew.setVisibleOrGone(post.isNew)

                tvGroupName.text = post.cafeName

                tvSummary.text = post.description.fromHtml()

                // pubDate is nullable, so a missing date reaches formatTimeline as null through
                // ?.toDate().
                tvCreatedAt.text = ApplyDateFormatter.formatTimeline(root.context, post.pubDate?.toDate())

                // The label is hidden when the count is zero or less, but its text is still set
                // every time.
                tvCommentCount.setVisibleOrGone(post.cmtCount > 0)
                tvCommentCount.text = CommentCountFormatter.commentCountAtMost9999(post.cmtCount)

                root.onClick {
                    onClickPost(post)
                }

                // The comment label has its own listener, so a tap on it calls onClickComment
                // rather than the row's onClickPost.
                tvCommentCount.onClick {
                    onClickComment(post)
                }

                // The raw title and the count are passed, not the rendered view text.
                applyAccessibility(
                    title = post.title,
                    commentCount = post.cmtCount,
                )
            }
        }

        companion object {
            fun create(parent: ViewGroup): CafeArticleVH =
                CafeArticleVH(
                    binding = SearchPostItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
        }
    }

    class TablePostVH(
        val binding: SearchPostItemBinding,
    ) : SearchPostResultViewHolder(binding.root) {
        fun bind(
            post: SearchPostResult.TablePost,
            onClickPost: (SearchPostResult.TablePost) -> Unit,
            onClickComment: (SearchPostResult.TablePost) -> Unit,
        ) {
            binding.run {
                // This uses the same show-or-hide rule as the article thumbnail, applied to the
                // post's image field.
                if (post.image.isEmpty()) {
                    ivThumbnail.setGone()
                } else {
                    ivThumbnail.setVisible()

                    ivThumbnail.loadBitmap(
                        post.image.small,
                        option = ImageLoadOption.articleThumbnail.rounded(
                            radius = 2f,
                        ),
                    )
                }

                // Table post titles go through rawContentToHtml, unlike article titles, which are
                // parsed with fromHtml.
                tvTitle.text = rawContentToHtml(post.title)

                tvGroupName.text = post.tableName

                ivBadgeNew.setVisibleOrGone(post.isNew)

                // Blank content falls back to a default summary string. For example, "  " shows
                // the default, while "<b>x</b>" shows the parsed HTML.
                tvSummary.text =
                    (post.content.takeIf { it.isNotBlank() }?.let { it.fromHtml() }
                        ?: root.context.getString(R.string.post_registerd_default_content_summary))

                // createdAt is converted without a null check, unlike pubDate on articles.
                tvCreatedAt.text = ApplyDateFormatter.formatTimeline(root.context, post.createdAt.toDate())

                tvCommentCount.setVisibleOrGone(post.commentCount > 0)
                tvCommentCount.text = CommentCountFormatter.commentCountAtMost9999(post.commentCount)

                // The recommend count is formatted with getFormattedCount inside a localized
                // template string.
                tvRecommendCount.text = root.context.getString(
                    R.string.SearchContent_item_recommend_count,
                    post.recommendCount.getFormattedCount(),
                )

                root.onClick {
                    onClickPost(post)
                }

                // The comment label gets a separate listener so that comment taps are not handled
                // as post taps.
                tvCommentCount.onClick {
                    onClickComment(post)
                }

                applyAccessibility(
                    title = post.title,
                    commentCount = post.commentCount,
                )
            }
        }

        companion object {
            fun create(parent: ViewGroup): TablePostVH =
                TablePostVH(
                    binding = SearchPostItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
        }
    }

    class LoadingVH(
        view: View,
    ) : SearchPostResultViewHolder(view) {

        companion object {
            /**
             * The loading row inflates its own layout with attachToRoot false and carries no bind
             * method.
             */
            fun create(parent: ViewGroup): LoadingVH =
                LoadingVH(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_cafe_article_loading,
                            parent,
                            /* attachToRoot = */ false,
                        )
                )

        }
    }
}
