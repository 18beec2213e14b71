/*
 * Shows up to five comment photo attachments in a fixed set of seven image slots, and opens the
 * image viewer when one is tapped. setPhoto picks which slots to use from the attachment count and
 * keeps that choice in photoViewList. It then loads each slot's medium image and attaches a
 * PhotoClickListener that carries every original-size URL plus the slot's index. Slots are
 * re-chosen only when the count changes, so later binds with the same count reuse the earlier
 * visibility setup.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.OtableCommentPhotoBinding
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setInvisible
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.model.image.ImageItem
import net.daum.android.cafe.v5.presentation.model.OtableCommentAttachment

class OtableCommentPhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the photo views become children of this layout right
     * away.
     */
    val binding = OtableCommentPhotoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Slots 0 to 4 are the small views and slots 5 and 6 the big ones. setPhoto addresses them by
     * these positions, so this order must stay as it is.
     */
    val allPhotoViewList: List<ImageView> = listOf(
        binding.ivPhoto1,
        binding.ivPhoto2,
        binding.ivPhoto3,
        binding.ivPhoto4,
        binding.ivPhoto5,
        binding.ivPhotoBig1,
        binding.ivPhotoBig2,
    )

    /**
     * Holds the slots in use for the current count, in the same order as the attachments they
     * show.
     */
    val photoViewList = mutableListOf<ImageView>()

    init {
        allPhotoViewList.forEach { it.setGone() }
    }

    fun setPhoto(tableId: Long, postId: String, list: List<OtableCommentAttachment>) {
        // Hides the whole layout when the list is empty.
        setVisibleOrGone(list.isNotEmpty())

        // 자신의 ImageView 개수와 list 개수가 맞지 않으면 실행한다.
        if (photoViewList.size != list.size) {
            photoViewList.clear()
            allPhotoViewList.forEach { it.setGone() }
            // A count outside 1 to 5 matches no branch, which leaves photoViewList empty, so no
            // image is loaded. Spare slots set invisible keep their layout space, unlike gone
            // ones. For example, four photos use slots 0, 1, 3 and 4 while slot 2 stays invisible.
            when (list.size) {
                1 -> {
                    photoViewList.add(allPhotoViewList[0])
                    allPhotoViewList[1].setInvisible()
                    allPhotoViewList[2].setInvisible()
                }
                2 -> {
                    photoViewList.add(allPhotoViewList[0])
                    photoViewList.add(allPhotoViewList[1])
                    allPhotoViewList[2].setInvisible()
                }
                3 -> {
                    photoViewList.addAll(allPhotoViewList.subList(0, 3))
                }
                4 -> {
                    photoViewList.addAll(listOf(allPhotoViewList[0], allPhotoViewList[1], allPhotoViewList[3], allPhotoViewList[4]))
                    allPhotoViewList[2].setInvisible()
                }
                5 -> {
                    photoViewList.addAll(listOf(allPhotoViewList[0], allPhotoViewList[1], allPhotoViewList[2], allPhotoViewList[5], allPhotoViewList[6]))
                }
            }
        }

        photoViewList.forEach { it.setVisible() }

        // 이미지 세팅
        val allPhotoUrlList = ArrayList(list.map { ImageItem(it.image.origin) })
        photoViewList.forEachIndexed { index, imageView ->
            imageView.loadImage(
                list[index].image.medium,
                ImageLoadOption.borderCrop,
            )
            // Every listener shares the same URL list, and index picks the photo the viewer starts
            // on.
            imageView.setOnClickListener(PhotoClickListener(this, allPhotoUrlList, index, tableId, postId))
        }
    }
}

/**
 * Opens the comment's photos in the image viewer at the tapped one ([tableId] and [postId] name
 * the post the comment belongs to).
 */
private class PhotoClickListener(
    private val layout: OtableCommentPhotoLayout,
    private val imageItems: ArrayList<ImageItem>,
    private val index: Int,
    private val tableId: Long,
    private val postId: String,
) : View.OnClickListener {
    /**
     * Starts the viewer in comments mode at the tapped photo.
     */
    override fun onClick(v: View?) {
        ImageViewerActivity.intent(layout.context)
            .imageItems(imageItems)
            .currentIndex(index)
            .isFromComment(true)
            .mode(ImageViewerActivity.Mode.COMMENTS)
            .start()
    }
}
