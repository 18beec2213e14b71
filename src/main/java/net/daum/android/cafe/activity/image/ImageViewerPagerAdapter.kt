package net.daum.android.cafe.activity.image

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import net.daum.android.cafe.activity.image.adapter.viewholder.PinchPhotoView
import net.daum.android.cafe.external.imageload.loadFile
import net.daum.android.cafe.model.image.ImageViewerItem
import net.daum.android.cafe.util.setting.SettingManager
import unnamed.GestureListener2

/**
 * The image viewer's pages (ViewPager2): one zoomable photo view per image, loaded from the disk
 * cache as a file so that large images are decoded in tiles. The user's original-image setting
 * picks the original or the regular size; taps, double taps and zoom are reported to [listener].
 */
class ImageViewerPagerAdapter(
    private val items: List<ImageViewerItem>,
    private val listener: GestureListener2,
) : RecyclerView.Adapter<ImageViewerPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val photoView: PinchPhotoView) : RecyclerView.ViewHolder(photoView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val photoView = PinchPhotoView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPhotoViewPagerListener(listener)
        }
        return PageViewHolder(photoView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val item = items[position]
        val url = if (SettingManager.isOriginalImageSetting) item.originURL else item.imageURL
        holder.photoView.recycle()
        // The position tag lets other code find the page view for a given index.
        holder.photoView.tag = position
        holder.photoView.context.loadFile(
            url,
            { file ->
                // A recycled holder that now shows another page ignores the late file.
                if (holder.photoView.tag == position) {
                    holder.photoView.setImage(ImageSource.uri(Uri.fromFile(file)))
                }
            },
            { },
            { },
        )
    }
}
