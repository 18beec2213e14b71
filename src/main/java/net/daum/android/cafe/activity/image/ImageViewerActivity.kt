/*
 * Hosts the image viewer fragment and lets callers open it and receive a chosen comment back.
 * IntentBuilder collects the extras and stores comment and image lists in TransientDataStore, so
 * only their keys go into the intent. The ViewModel's init reads the state, and its finishEvent
 * closes the screen. The landing methods return a comment through RESULT_OK and finish. download
 * and downloadAll check storage permission first, then pass original URLs to cafeDownloadManager
 * and log the click.
 */
package net.daum.android.cafe.activity.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.download.CafeDownloadManager
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.image.ImageItem
import net.daum.android.cafe.util.Permission
import unnamed.ImageViewerBaseActivity
import unnamed.CafeTiaraLogger
import unnamed.CustomProps.CustomPropsBuilder
import unnamed.ImageViewerBinding
import unnamed.TransientDataStore
import unnamed.hasDisplayCutout
import unnamed.PermissionChecker

class ImageViewerActivity : ImageViewerBaseActivity() {

    /**
     * Set to false, so this viewer does not ask the base activity for portrait orientation.
     */
    override val needRequestOrientationPortrait: Boolean
        get() = false

    /**
     * Passed in the MODE extra, and in downloadAll it picks which click layer is logged.
     */
    enum class Mode {
        GALLERY, COMMENTS
    }

    private lateinit var binding: ImageViewerBinding

    private val viewModel: ImageViewerViewModel by viewModels()

    @Inject
    lateinit var cafeDownloadManager: CafeDownloadManager

    /**
     * Any exception thrown while dispatching a touch is logged and the event is reported as not
     * handled, so it does not propagate out of the activity.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(event)
        } catch (exception: Exception) {
            Log.e("ImageViewerActivity", "dispatchTouchEvent()", exception)
            false
        }
    }

    /**
     * Hands the comment back under "COMMENT" with RESULT_OK and closes the viewer.
     */
    fun landCommentToArticleView(comment: Comment) {
        val intent = Intent()
        intent.putExtra("COMMENT", comment)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Like landCommentToArticleView, plus the full comment list under "COMMENTS" and the target id
     * under "TARGET_ID".
     */
    fun landCommentToCommentView(comment: Comment, comments: Comments, targetId: Int) {
        val intent = Intent()
        intent.putExtra("COMMENT", comment)
        intent.putExtra("COMMENTS", comments)
        intent.putExtra("TARGET_ID", targetId)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Relies on binding from onCreate and on the container holding an ImageViewerFragment. The
     * cutout check runs here, once the window is attached, and its result goes to that fragment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.fragmentContainer.getFragment<ImageViewerFragment>().hasDisplayCutout = hasDisplayCutout(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ViewModel closes the screen only through finishEvent, whose observer is registered
        // before init is called.
        viewModel.finishEvent.observe(this) { finish() }
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Logs the page view only on the first resume of this instance; later resumes skip it.
        if (isFirstOnResume()) {
            firstOnResume = false
            CafeTiaraLogger.pageView(Section.image_viewer, Page.image_viewer_page)
        }
    }

    fun download() {
        // Without the permission, the request is issued and the method returns without
        // downloading.
        if (!PermissionChecker.hasPermissionOrRequest(this, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.IMAGE_VIEWER_ACTIVITY.code)) {
            return
        }

        CafeTiaraLogger.click(Section.image_viewer, Page.image_viewer_page, Layer.download_btn)
        // The click is logged before this check, so a missing current item or a null originURL
        // still logs but downloads nothing.
        val currentGalleryItem = viewModel.currentGalleryItem ?: return
        currentGalleryItem.originURL?.let {
            cafeDownloadManager.download(it)
        }
    }

    fun downloadAll() {
        if (!PermissionChecker.hasPermissionOrRequest(this, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.IMAGE_VIEWER_ACTIVITY.code)) {
            return
        }

        // URLs are mapped unfiltered, so the list keeps one entry per gallery item, null originURL
        // included.
        val originUrls = viewModel.galleryItemList.map { it.originURL }
        lifecycleScope
        cafeDownloadManager.downloadAll(originUrls)
        CafeTiaraLogger.click(
            Section.image_viewer, Page.image_viewer_page, when (viewModel.mode) {
                Mode.GALLERY -> Layer.download_all_p_btn
                Mode.COMMENTS -> Layer.download_all_c_btn
            }, CustomPropsBuilder().apply {
                viewModel.grpCode?.let { grpCode(it) }
                viewModel.fldId?.let { fldId(it) }
                viewModel.dataId?.let { dataId(it) }
            }.build()
        )
    }

    class IntentBuilder(private val context: Context) {
        /**
         * Starts with FLAG_ACTIVITY_SINGLE_TOP, so a viewer already at the top of the task
         * receives the intent instead of a new instance being created.
         */
        private val intent: Intent = Intent(context, ImageViewerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        fun comments(comments: ArrayList<Comment>): IntentBuilder {
            // Lists go through TransientDataStore and only the returned key goes into the intent, so the
            // list itself is not written into the extras.
            val listKey = TransientDataStore.put(comments)
            intent.putExtra(COMMENT_LIST_KEY, listKey)
            return this
        }

        fun currentIndex(currentIndex: Int): IntentBuilder {
            intent.putExtra(CURRENT_INDEX, currentIndex)
            return this
        }

        fun dataId(dataId: String): IntentBuilder {
            intent.putExtra("DATAID", dataId)
            return this
        }

        /**
         * Replaces every flag, the default SINGLE_TOP included, rather than adding to it.
         */
        fun flags(flags: Int): IntentBuilder {
            intent.flags = flags
            return this
        }

        fun fldId(fldId: String): IntentBuilder {
            intent.putExtra("FLDID", fldId)
            return this
        }

        fun grpCode(grpCode: String): IntentBuilder {
            intent.putExtra("GRPCODE", grpCode)
            return this
        }

        /**
         * Uses the same key-only scheme as comments.
         */
        fun imageItems(imageItems: ArrayList<ImageItem>): IntentBuilder {
            val listKey = TransientDataStore.put(imageItems)
            intent.putExtra(IMAGE_ITEM_LIST_KEY, listKey)
            return this
        }

        fun isCopyEnabled(isCopyEnabled: Boolean): IntentBuilder {
            intent.putExtra(IS_COPY_ENABLED, isCopyEnabled)
            return this
        }

        fun isFromComment(isFromComment: Boolean): IntentBuilder {
            intent.putExtra(IS_FROM_COMMENT, isFromComment)
            return this
        }

        fun mode(mode: Mode): IntentBuilder {
            intent.putExtra(MODE, mode)
            return this
        }

        fun selectedComment(selectedComment: Comment?): IntentBuilder {
            intent.putExtra(SELECTED_COMMENT, selectedComment)
            return this
        }

        fun showDownloadButton(showDownloadButton: Boolean): IntentBuilder {
            intent.putExtra(SHOW_DOWNLOAD_BUTTON, showDownloadButton)
            return this
        }

        /**
         * build and get return the same Intent the builder keeps, so later builder calls still
         * change it.
         */
        fun build(): Intent {
            return intent
        }

        fun get(): Intent {
            return intent
        }

        fun start() {
            context.startActivity(intent)
        }

        /**
         * A result comes back only when context is an Activity. Any other context falls back to a
         * plain start that returns no result.
         */
        fun startForResult(requestCode: Int) {
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    companion object {
        const val COMMENT_LIST_KEY = "COMMENT_LIST_KEY" /* ArrayList<Comment>, 하나의 게시물에 대한 댓글 목록 */
        const val IMAGE_ITEM_LIST_KEY = "IMAGE_ITEM_LIST_KEY" /* ArrayList<ImageItem>, 표시할 이미지 목록 */
        const val CURRENT_INDEX = "CURRENT_INDEX" /* int, ArrayList<ImageItem> 중 표시할 ImageItem의 인덱스 */
        const val SELECTED_COMMENT = "SELECTED_COMMENT" /* net.daum.android.cafe.model.Comment, 이미지를 포함하고 있는 댓글 */
        const val SHOW_DOWNLOAD_BUTTON = "SHOW_DOWNLOAD_BUTTON" /* boolean */
        const val IS_COPY_ENABLED = "IS_COPY_ENABLED" /* boolean */
        const val IS_FROM_COMMENT = "IS_FROM_COMMENT" /* boolean, 댓글 창에서 실행되면 true */
        const val MODE = "MODE" /* Mode, 이미지 뷰어가 실행되는 모드 */

        @JvmStatic
        fun start(context: Context, imageUrls: String) {
            start(context, ImageItem(imageUrls))
        }

        @JvmStatic
        fun intent(context: Context): IntentBuilder {
            return IntentBuilder(context)
        }

        @JvmStatic
        fun start(context: Context, imageItem: ImageItem) {
            val intent = intent(context)
            val imageItems = arrayListOf(imageItem)
            intent.imageItems(imageItems).start()
        }
    }

}
