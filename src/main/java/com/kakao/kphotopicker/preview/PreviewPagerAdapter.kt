/*
 * Pages through media items in a ViewPager, inflating one preview page per item. setData replaces
 * the list, and because getItemPosition returns POSITION_NONE, every page is rebuilt afterwards.
 * Each page loads its image only after the container's next global layout, so the loader receives
 * the container's measured width and height. Taps on the photo go to itemClickListener with the
 * page position, and video pages show a play button that passes the item to videoPlayButtonClick.
 */
package com.kakao.kphotopicker.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.databinding.KphotopickerLayoutPreviewPageBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.MediaItem

internal class PreviewPagerAdapter(
    val itemClickListener: ItemClickListener,
    val videoPlayButtonClick: ((MediaItem) -> Unit)
) : PagerAdapter() {
    private val mediaItemList = mutableListOf<MediaItem>()

    private val bitmapLoader = BitmapLoader()

    /**
     * The key object is the page root returned by instantiateItem, so it can be cast back and
     * removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount() = mediaItemList.count()

    // Every page counts as changed, so all pages are recreated on notifyDataSetChanged
    override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE

    fun getMediaItem(position: Int) = mediaItemList[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = mediaItemList[position]

        val viewBinding = KphotopickerLayoutPreviewPageBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        ).apply {
            root.tag = position
            previewItemPhotoImage.setOnClickListener {
                // The position is captured when the page is built; since every page is recreated
                // on each data change, it stays in step with mediaItemList.
                itemClickListener.click(
                    it.id,
                    position
                )
            }
            videoPlayButton.visibility = if (item is MediaItem.Video) View.VISIBLE else View.GONE
            videoPlayButton.setOnClickListener {
                if (item is MediaItem.Video) {
                    videoPlayButtonClick.invoke(item)
                }
            }
        }

        // Before layout, measuredWidth and measuredHeight can still be 0; the listener removes
        // itself first, so each page loads its image once.
        container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateImageView(viewBinding.previewItemPhotoImage, item, container.measuredWidth, container.measuredHeight)
            }
        })

        container.addView(viewBinding.root)
        return viewBinding.root
    }

    internal fun updateImageView(imageView: ImageView, mediaItem: MediaItem, viewWidth: Int, viewHeight: Int) {
            bitmapLoader.loadPreviewImage(imageView, mediaItem, viewWidth, viewHeight)
    }

    /**
     * Pages are keyed by their own root view, so identity is a direct comparison.
     */
    override fun isViewFromObject(view: View, any: Any) = (view == any as View)

    fun setData(mediaItems: List<MediaItem>?) {
        // A null or empty list is ignored and the current pages stay, so this cannot clear the
        // pager.
        if (mediaItems.isNullOrEmpty().not()) {
            mediaItemList.clear()
            mediaItemList.addAll(mediaItems!!)
            notifyDataSetChanged()
        }
    }
}
