/*
 * Provides RecyclerView view holders for name search results, with one sealed subtype for each row
 * kind: cafe names, table names and a loading row. Each subtype builds its own view through a
 * companion create(parent), so an adapter picks the factory by row type and later calls the
 * matching bind. Cafe rows pass the query and then the item to a custom item view that does the
 * rendering. Table rows fill a generated binding directly and forward taps to a callback supplied
 * by the caller. The loading row has no bind at all.
 */
package net.daum.android.cafe.activity.search.result.name.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.TableNameItemBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.name.SearchNameResult
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.rawContentToHtml
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap

sealed class SearchNameResultViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    class CafeNameVH(
        val view: SearchCafeNameItemView,
    ) : SearchNameResultViewHolder(view) {
        /**
         * The query is set before bind(nameItem), so it is already on the view when the item is
         * bound.
         */
        fun bind(nameItem: SearchNameResult.CafeName, query: String) = with(view) {
            setQuery(query)
            bind(nameItem)
        }

        companion object {
            fun create(parent: ViewGroup) =
                CafeNameVH(
                    view = SearchCafeNameItemView.build(
                        context = parent.context
                    )
                )
        }
    }

    class TableNameVH(
        val binding: TableNameItemBinding,
    ) : SearchNameResultViewHolder(binding.root) {
        fun bind(
            nameItem: SearchNameResult.TableName,
            onClickTableName: (SearchNameResult.TableName) -> Unit,
        ) {
            binding.run {
                // The certified badge is shown or hidden on every bind, so a recycled row never
                // keeps the previous table's badge.
                ivBadgeCertified.setVisibleOrGone(nameItem.tableType.isCertified())

                ivTableProfile.loadBitmap(
                    nameItem.imageUrl.small,
                    option = ImageLoadOption.profileCircleIcon,
                )

                // The table name goes through rawContentToHtml, while the description below is
                // parsed with fromHtml.
                tvTitle.text = rawContentToHtml(nameItem.tableName)

                tvDescription.text = nameItem.description.fromHtml()

                tvUrl.text = Uri.parse(nameItem.url)
                    .run {
                        String.format("%s%s", host ?: "", path ?: "")
                    }

                tvRegularGuests.text = root.context.getString(
                    R.string.Search_table_regular_guest_count,
                    nameItem.favoriteCount.getFormattedCount(),
                )

                // The listener is replaced on each bind, so a recycled row reports the item it
                // currently shows.
                root.onClick {
                    onClickTableName(nameItem)
                }
            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the view to the parent itself.
             */
            fun create(parent: ViewGroup) =
                TableNameVH(
                    binding = TableNameItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        /* attachToRoot = */ false,
                    ),
                )
        }
    }

    class LoadingVH(
        view: View,
    ) : SearchNameResultViewHolder(view) {

        companion object {
            /**
             * The loading row is only inflated and never bound, because its layout shows no item
             * data.
             */
            fun create(parent: ViewGroup) =
                LoadingVH(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_cafe_name_loading,
                            parent,
                            /* attachToRoot = */ false,
                        )
                )

        }
    }
}
