/*
 * Feeds a RecyclerView a grid of photo articles, one row of articles per adapter position. setData
 * loads the rows and cafe info from a PhotoGallery. getItemViewType picks each row's layout from
 * its place in a repeating cycle of four and from its photo count. onCreateViewHolder maps that
 * ordinal back to an ItemType, and updateItem swaps one article and refreshes its row.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.gallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.photogallery.PhotoGallery
import unnamed.OnArticleClickListener
import unnamed.PhotoClickListener

class PhotoGalleryAdapter(
    @JvmField val listener: OnArticleClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each entry is one displayed row; its size is the number of photos in that row.
     */
    @JvmField val data = ArrayList<List<Article>>()
    /**
     * One instance is shared by every item view created here.
     */
    private val clickListener = PhotoClickListener(this)
    @JvmField var cafeInfo: CafeInfo? = null
    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // Last position before the final partial cycle of four; with 10 rows this is 9 - 2 = 7.
        val previousEndPosition = (data.size - 1) - data.size % GRID_COLUMN_SIZE
        val positionInThree = position % GRID_COLUMN_SIZE
        // Earlier rows, and the boundary row when it holds three photos, follow the cycle:
        // positions 0 and 2 give ItemTwo, 1 gives ItemTwoOne, 3 gives ItemThree.
        if (position < previousEndPosition || (position == previousEndPosition && data[position].size == 3)) {
            return when (positionInThree) {
                0, 2 -> {
                    ItemType.ItemTwo.ordinal
                }
                1 -> {
                    ItemType.ItemTwoOne.ordinal
                }
                3 -> {
                    ItemType.ItemThree.ordinal
                }
                else -> ItemType.ItemOne.ordinal
            }
        } else {
            // Trailing rows are laid out by how many photos they actually hold
            return when (data[position].size) {
                1 -> ItemType.ItemOne.ordinal
                2 -> ItemType.ItemTwo.ordinal
                // A three-photo trailing row keeps the cycle layout only at positions 1 and 3; at
                // position 8 of 10 rows, 8 % 4 = 0, so it gets ItemOne.
                3 -> {
                    when (positionInThree) {
                        1 -> {
                            ItemType.ItemTwoOne.ordinal
                        }
                        3 -> {
                            ItemType.ItemThree.ordinal
                        }
                        else -> ItemType.ItemOne.ordinal
                    }
                }
                else -> ItemType.ItemOne.ordinal
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            holder.bind(position, data[position])
        }
    }

    /**
     * Every view type gets a PhotoViewHolder, so the check in onBindViewHolder passes for holders
     * made here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PhotoViewHolder(
            PhotoGalleryItemView(
                parent.context,
                ItemType.getType(viewType),
                clickListener
            ).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        )

    fun setData(photoGallery: PhotoGallery) {
        data.clear()
        data.addAll(photoGallery.gallery)
        cafeInfo = photoGallery.cafeInfo
        notifyDataSetChanged()
    }

    fun updateItem(updateItem: Article?, updateItemToBeTouched: Article) {
        var index = -1
        var updateItemIndex = -1
        // Stops at the first row and slot whose article equals updateItem; with no match both
        // indices stay -1 and nothing changes.
        loop@ for (i in 0..data.size - 1) {
            for (j in 0..data[i].size - 1) {
                if (data[i][j] == updateItem) {
                    index = i
                    updateItemIndex = j
                    break@loop
                }
            }
        }
        if (index != -1 && updateItemIndex != -1) {
            (data[index] as MutableList)[updateItemIndex] = updateItemToBeTouched
            notifyItemChanged(index)
        }
    }


    enum class ItemType {
        ItemOne,
        ItemTwo,
        ItemThree,
        ItemTwoOne;

        companion object {
            /**
             * An ordinal outside the enum falls back to ItemTwo.
             */
            fun getType(viewType: Int) =
                values().find { it.ordinal == viewType } ?: ItemTwo
        }
    }

    companion object {
        private const val GRID_COLUMN_SIZE = 4
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int, contents: List<Article>) {
            (itemView as? PhotoGalleryItemView)?.bind(contents, position)
        }
    }
}
