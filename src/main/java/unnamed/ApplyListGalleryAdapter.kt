/*
 * Shows a nullable list of apply images as a row of image views, each loaded from its url with a
 * bordered crop and a placeholder. A null list counts as zero items, so RecyclerView never asks to
 * bind a row and the non-null assertion in the bind is reached only when images exist.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.apply.ApplyListGalleryView
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.model.apply.ApplyImage

/**
 * The notice images of an apply board in a horizontal strip; a tap hands the image's url and
 * position to the gallery view's photo listener.
 */
class ApplyListGalleryAdapter(
    private val galleryView: ApplyListGalleryView,
    private val images: List<ApplyImage>?,
) : RecyclerView.Adapter<ApplyListGalleryAdapter.PhotoViewHolder>() {

    class PhotoViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount(): Int = images?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_apply_list_head_gallery, parent, false) as ImageView
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val url = images!![position].url
        holder.imageView.loadBitmap(url, ImageLoadOption.borderCrop.placeholder112())
        holder.imageView.setOnClickListener {
            // The position is read when the tap happens, so it stays current if the row has moved
            // since binding, while the url is the one captured at bind.
            galleryView.photoEventListener?.onGalleryPhotoEvent(url, holder.bindingAdapterPosition)
        }
    }
}
