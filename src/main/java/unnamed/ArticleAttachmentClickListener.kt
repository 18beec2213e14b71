/*
 * Handles a tap on an article's attachment by logging the click, then opening the first attached
 * file in either the image viewer or a video player. When the owning view has no attachments, the
 * tap is logged but nothing opens.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.image.ImageItem

class ArticleAttachmentClickListener(val owner: ArticleAttachmentView): View.OnClickListener {
    override fun onClick(v: View?) {
        CafeTiaraLogger.click(Section.memo, Page.article_view, Layer.image_2)

        // Only the first attachment in the list is opened; any further entries are ignored.
        owner.addfiles?.let { addfiles ->
            val addfile = addfiles.addfile[0]

            // The image check comes before the movie check, so attachments flagged as both open in
            // the image viewer.
            if (addfiles.isHasImage) {
                ImageViewerActivity.intent(owner.context)
                    .imageItems(arrayListOf(ImageItem(addfile.downurl)))
                    .apply {
                        // Group, folder and data ids are added only when the view has an article;
                        // otherwise the viewer receives just the image.
                        owner.article?.let {
                            grpCode(it.grpcode)
                            fldId(it.fldid)
                            dataId(it.dataidToString)
                        }
                    }
                    .start()
            } else if (addfiles.isHasMovie) {
                DebugLogger.d("CafeVideoPlayer doImageAction article : ${owner.article}")

                // Articles in the "_memo" folder play through the YouTube path, while other
                // articles and a null article use the generic player.
                if (owner.article?.fldid == "_memo") {
                    VideoPlayerLauncher.playYoutube(owner.context, addfile.movieType, addfile.filekey)
                } else {
                    VideoPlayerLauncher.play(owner.context, addfile.movieType, addfile.filekey)
                }
            }
        }
    }
}
