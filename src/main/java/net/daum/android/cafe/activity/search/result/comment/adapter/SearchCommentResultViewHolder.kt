/*
 * Binds one comment search hit into a TableCommentBinding row and supplies a separate loading
 * placeholder row, and the sealed base lets the adapter switch over the holder kinds.
 * TableCommentVH is built through createForIntegrated or createForOtable, which decide at
 * inflation time whether the dot and the table name are shown. bind then fills the text, picks the
 * representative image and wires the click. Because holders are recycled, each bind sets the
 * visibility of the image frame again instead of relying on layout defaults.
 */
package net.daum.android.cafe.activity.search.result.comment.adapter

import databinding.TableCommentBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import datetime.toDate
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.post.SearchCommentItem
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.rawContentToHtml
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.external.emoticon.EmoticonUtils
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.util.TimelineFormatter
import net.daum.android.cafe.v5.presentation.model.isNotEmpty

sealed class SearchCommentResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class TableCommentVH(val binding: TableCommentBinding) : SearchCommentResultViewHolder(binding.root) {

        /**
         * Only read while creating a holder and never stored, so a holder's variant cannot change
         * after inflation.
         */
        enum class Type {
            Integrated,
            Otable,
            ;

            val isIntegrated
                get() = this == Integrated
        }

        /**
         * Takes content, title, update time and table name straight from the item, and the content
         * goes through rawContentToHtml before it is shown.
         */
        fun bind(comment: SearchCommentItem, onClickComment: (SearchCommentItem) -> Unit) = with(binding) {
            tvComment.text = comment.content.rawContentToHtml()
            tvArticleTitle.text = comment.title
            tvDate.text = TimelineFormatter.formatTimeline(root.context, comment.updatedAt.toDate())

            tvTableName.text = comment.tableName

            // An image wins over an emoticon when an item has both. With neither, the whole frame
            // is hidden, and its children keep whatever visibility the previous bind left.
            when {
                comment.image.isNotEmpty() -> {
                    flRepresentImage.setVisible()
                    emoticonView.setGone()
                    ivThumbnail.setVisible()
                    ivThumbnail.loadBitmap(
                        comment.image.small,
                        ImageLoadOption.articleThumbnail.rounded(2f)
                    )
                }
                comment.emoticonUrl.isNotEmpty() -> {
                    flRepresentImage.setVisible()
                    emoticonView.setVisible()
                    ivThumbnail.setGone()
                    // The loading drawable shows first. If urlToParam returns null it stays, since
                    // no load is started.
                    emoticonView.setImageResource(R.drawable.emoticon_loading)
                    EmoticonUtils.urlToParam(comment.emoticonUrl)?.run {
                        emoticonView.loadEmoticon(this, null)
                    }
                }
                else -> {
                    flRepresentImage.setGone()
                }
            }

            // Replaces the click handler on every bind, so a recycled row reports the comment it
            // now shows.
            root.onClick { onClickComment(comment) }
        }

        companion object {

            fun createForIntegrated(parent: ViewGroup): TableCommentVH {
                return create(parent, Type.Integrated)
            }

            fun createForOtable(parent: ViewGroup): TableCommentVH {
                return create(parent, Type.Otable)
            }

            private fun create(parent: ViewGroup, type: Type): TableCommentVH {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TableCommentBinding.inflate(inflater, parent, false)
                binding.emoticonView.isChildOfRecyclerView = true

                // Otable rows hide the dot and the table name, while integrated rows keep them and
                // show the tableName that bind sets.
                if (!type.isIntegrated) {
                    binding.tvDot.setGone()
                    binding.tvTableName.setGone()
                }

                return TableCommentVH(binding)
            }
        }
    }

    /**
     * Holds only the inflated placeholder layout, and the adapter's bindHolder does nothing for
     * it.
     */
    class LoadingVH(view: View) : SearchCommentResultViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup): LoadingVH = LoadingVH(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_cafe_name_loading, parent, false)
            )
        }
    }
}
