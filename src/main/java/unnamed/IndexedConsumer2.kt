/*
 * Routes one Consumer callback to many UI targets: caseIndex picks a branch, and that branch casts
 * target, and result where used, to the types it expects. Branches store a GIF or loaded flag, fit
 * a bitmap into a crop view, size an attachment image, paint placeholder colors, attach click
 * listeners or forward a schedule tap. A caseIndex paired with the wrong target type makes the
 * cast throw ClassCastException, and every index above 16 falls to the FeedPresenterHolder branch.
 */
package unnamed

import com.bumptech.glide.load.resource.gif.GifDrawable

import java.util.function.Consumer
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import kotlin.math.min
import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment
import net.daum.android.cafe.activity.cafe.home.view.EntrancePagerAdapter
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuProfile
import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.activity.photo.view.CroppableView
import net.daum.android.cafe.activity.popular.view.PopularMainFragment
import net.daum.android.cafe.extension.context
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.model.commentwrite.CommentInputData
import net.daum.android.cafe.model.schedule.ScheduleViewData
import net.daum.android.cafe.widget.MemoArticleImageView
import net.daum.android.cafe.widget.PhotoGalleryImageView

// caseIndex selects which of the bundled callbacks runs for the target
class IndexedConsumer2(@JvmField val target: Any, @JvmField val caseIndex: Int) : Consumer<Any?> {
    /**
     * Only branches 0, 1, 3, 4, 7, 11, 13, 14, 16 and the default read result; the others ignore
     * it.
     */
    override fun accept(result: Any?) {
        when (caseIndex) {
            0 -> {
                (target as CafeMenuProfile).profileGif = result as? GifDrawable
            }
            1 -> {
                val controller = target as MenuDrawerController
                // A null or non-Boolean result throws here; the listener itself may be absent, in
                // which case nothing is called.
                val opened = result as Boolean
                controller.drawerStateListener?.invoke(opened)
            }
            2 -> (target as Runnable).run()
            3 -> {
                val fragment = target as CommentsFragment
                val data = result as CommentInputData
                // A position of -1 means the comment's seq is not in the adapter, so no scroll
                // happens.
                val position = fragment.commentsAdapter.commentIdToPosition(data.seq)
                if (position > -1) {
                    fragment.scrollToComment(position, false, true)
                }
            }
            4 -> {
                val view = target as CroppableView
                val bitmap = result as Bitmap
                ImageBitmapLoader().setImageBitmap(view.imageView, bitmap, 0.7f)
                view.setLoadedData(bitmap)
                val width = view.imageView.width
                val height = view.imageView.height
                // Before layout the image view reports 0 width or height, and then both the matrix
                // fit and showCropView are skipped.
                if (width != 0 && height != 0) {
                    view.viewWidth = width
                    view.viewHeight = height
                    val values = view.matrixValues
                    val matrix = view.baseMatrix
                    val drawable = view.imageView.drawable
                    if (drawable != null) {
                        // Reading the current values first means only the scale and translation
                        // entries are overwritten and the rest of the base matrix is kept.
                        matrix.getValues(values)
                        val intrinsicWidth = drawable.intrinsicWidth
                        val intrinsicHeight = drawable.intrinsicHeight
                        // fit the image inside the view and center it
                        val scale = min(
                            view.viewWidth.toFloat() / intrinsicWidth,
                            view.viewHeight.toFloat() / intrinsicHeight,
                        )
                        // Worked case: a 1000x800 view and a 500x500 image give scale min(2.0,
                        // 1.6) = 1.6, so the scaled size is 800x800, the x offset is (1000 - 800)
                        // / 2 = 100 and the y offset is 0.
                        values[Matrix.MSCALE_X] = scale
                        values[Matrix.MSCALE_Y] = scale
                        val scaledWidth = (intrinsicWidth * scale).toInt()
                        val scaledHeight = (intrinsicHeight * scale).toInt()
                        values[Matrix.MTRANS_X] =
                            if (scaledWidth <= view.viewWidth) (view.viewWidth - scaledWidth) / 2.0f else 0.0f
                        values[Matrix.MTRANS_Y] =
                            if (scaledHeight <= view.viewHeight) (view.viewHeight - scaledHeight) / 2.0f else 0.0f
                        matrix.setValues(values)
                        // Assigning the updated matrix is what makes the new scale and offset
                        // visible on the image view.
                        view.imageView.imageMatrix = matrix
                    }
                    view.showCropView()
                }
            }
            5 -> {
                val fragment = target as EditCafeHomeFragment
                // Paints the skeleton color behind the banner as a placeholder background.
                fragment.binding.bannerImageView.setBackgroundColor(
                    ResourcesCompat.getColor(fragment.resources, ColorResourceIds.skeleton, fragment.context?.theme),
                )
            }
            6 -> {
                val binding = (target as EntrancePagerAdapter.ImageViewHolder).binding
                val color = binding.context().getColor(ColorResourceIds.skeleton)
                binding.bannerImage.setBackgroundColor(color)
            }
            7 -> {
                val homeView = target as CafeHomeView
                // The result bitmap may be null; it is wrapped as a drawable and center-cropped
                // into the blur background.
                val drawable = BitmapDrawable(result as Bitmap?)
                val binding = homeView.binding
                binding.foldNavigationbarBackgroudBlurImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.foldNavigationbarBackgroudBlurImage.setImageDrawable(drawable)
            }
            8 -> {
                val itemView = target as ArticleItemView3
                itemView.binding.itemImageGridArticleImage.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, ColorResourceIds.bg_1_white),
                )
            }
            9 -> {
                val holder = target as JoinFormViewHolder
                // Once the profile image is shown, tapping it opens the picker too.
                holder.profileImageView.setOnClickListener(ImageClickListener(holder))
            }
            10 -> (target as MemoArticleImageView).isResourceLoaded = true
            11 -> {
                val attachmentView = target as ArticleAttachmentView
                val drawable = result as Drawable
                val intrinsicWidth = drawable.intrinsicWidth
                val intrinsicHeight = drawable.intrinsicHeight
                val binding = attachmentView.binding
                binding.ivContentImage.updateLayoutParams {
                    // Images narrower than 400 px keep their own width, raised to at least 200,
                    // with height scaled to keep the aspect ratio; for example, 150x300 becomes
                    // 200x400. Wider images take the device width; for example, 800x400 on a 1080
                    // px screen becomes 1080x540.
                    if (intrinsicWidth < 400) {
                        val imageWidth = if (intrinsicWidth >= 200) intrinsicWidth else 200
                        width = imageWidth
                        height = (intrinsicHeight.toFloat() / intrinsicWidth * imageWidth).toInt()
                    } else {
                        val deviceSize = ScreenUtils.getDeviceSize(binding.ivContentImage.context)
                        width = deviceSize.width
                        height = (intrinsicHeight.toFloat() / intrinsicWidth * deviceSize.width).toInt()
                    }
                }
                binding.rlContentImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    if (intrinsicWidth < 400) {
                        // Narrow images get an 18 dp left margin; images that fill the screen
                        // width get none.
                        setMargins(ScreenUtils.dp2px(18), 0, 0, 0)
                    } else {
                        setMargins(ScreenUtils.dp2px(0), 0, 0, 0)
                    }
                }
            }
            12 -> (target as PhotoGalleryImageView).isResourceLoaded = true
            13 -> {
                (target as ThumbnailHolder).binding.thumbnailPlaceholder.setGone()
                // A GIF result is restarted with a fixed loop count of 10; other drawables are
                // left as loaded.
                if (result is GifDrawable) {
                    result.stop()
                    result.setLoopCount(10)
                    result.start()
                }
            }
            14 -> {
                val fragment = target as PopularMainFragment
                val enabled = result as Boolean
                fragment.writeButton.setEnabled(enabled)
            }
            15 -> {
                val holder = target as ButtonHolder
                holder.button.setOnClickListener(ButtonHolderClickListener(holder))
            }
            16 -> {
                val adapter = target as ScheduleListAdapter
                // result is the tapped adapter position; the row at that position is cast to
                // ScheduleViewData.
                val data = adapter.scheduleByPosition[result as Int] as ScheduleViewData
                val listener = adapter.listener
                // Gathers the same day's schedules by the date key of the item's start time and
                // hands them, with the item, to the presenter.
                val schedules = adapter.schedulesByDate[ScheduleListAdapter.dateKey(data.viewStartDateTime)]
                (listener as ScheduleListPresenter).sendToDetail(data, schedules)
            }
            else -> {
                (target as FeedPresenterHolder).binding.thumbnailPlaceholder.setGone()
                if (result is GifDrawable) {
                    result.stop()
                    result.setLoopCount(10)
                    result.start()
                }
            }
        }
    }
}
