package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.navigation.fragment.findNavController
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.external.tiara.TiaraData
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.model.image.ImageItem
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.request.CommentSortType
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.shot.OtableAddShotFragment
import unnamed.navigateSafely

/**
 * What the post page's script asks of the post screen (through OtablePostJavascriptInterface,
 * already on the main thread): comments, recommendations, profiles, images, shots and links.
 * Comments come from the script as their JSON; they are looked up among the loaded comments by id.
 */
class OtablePostJavascriptBridge(
    private val fragment: OtablePostFragment,
) : OtablePostJavascriptListener {
    private val viewModel: OtablePostViewModel
        get() = fragment.viewModel

    override fun refreshComments() {
        viewModel.requestComments()
    }

    override fun writeComment() {
        viewModel.checkCommentInputClosedAndAlert { viewModel.startWriteComment() }
    }

    override fun openComment(commentId: String) {
        fragment.navigateToComments(commentId)
    }

    override fun openAdBanner(adBannerLink: String) {
        WebBrowserLauncher.newIntentBuilder(fragment.requireContext()).url(adBannerLink).isFromAd(true).start()
    }

    override fun showCommentMenu(commentString: String) {
        findComment(commentString)?.let { fragment.showCommentMoreMenu(it) }
    }

    /** The attachment is fetched by the app's browser, which downloads what it cannot show. */
    override fun downloadAttach(fileSrc: String) {
        viewModel.fileSrc = fileSrc
        WebBrowserLauncher.newIntentBuilder(fragment.requireContext()).url(fileSrc).start()
    }

    override fun openArticleImage(imageList: String, isOnline: Int) {
        openImages(imageUrls(imageList))
    }

    override fun openCommentImage(commentString: String, isOnline: Int) {
        val comment = findComment(commentString) ?: return
        openImages(comment.attachments.map { it.image.originOrEmpty() })
    }

    override fun openAddShot() {
        fragment.findNavController().navigateSafely(R.id.otableAddShotFragment, OtableAddShotFragment.bundle(viewModel.postId))
    }

    override fun recommendPost(postId: String, isPC: Boolean) {
        val postInfo = viewModel.postInfoFlow.value ?: return
        viewModel.toggleRecommendPost(postInfo.didIRecommend)
    }

    /** The script sends this to turn the viewer's not-recommended mark on. */
    override fun unrecommendPost(postId: String, isPC: Boolean) {
        viewModel.toggleUnRecommendPost(false)
    }

    override fun recommendComment(commentId: String, isPC: Boolean) {
        val comment = viewModel.commentsFlow.value.comments.find { it.commentId == commentId } ?: return
        viewModel.recommendComment(commentId, comment.didIRecommend)
    }

    /** A real-name check in the app's browser. */
    override fun requireRealName() {
        fragment.startActivity(WebBrowserLauncher.newIntent(fragment.requireContext()))
    }

    /** The viewer's public profile is checked first (the table screen asks for a profile). */
    override fun requireAuth() {
        (fragment.activity as? OtableActivity)?.checkPublicProfile2()
    }

    override fun openSearchByShot(shot: String) {
        fragment.clickCodeByShot(shot)
        fragment.openSearchShotActivity(shot)
    }

    override fun showReplyComment(commentId: String) {
        viewModel.checkCommentInputClosedAndAlert { viewModel.startWriteComment(commentId) }
    }

    override fun openProfile(profileId: String) {
        fragment.openProfileActivity(profileId)
    }

    override fun unblock(profileId: String) {
        viewModel.unblockUserProfile(profileId)
    }

    override fun openPost(tableId: String, postId: String, item: String) {
        val id = tableId.toLongOrNull() ?: return
        fragment.startActivity(OtableActivity.newIntentForPost(fragment.requireContext(), id, postId, OtablePostViewType.NORMAL))
    }

    /** The sort the script names (OLDEST, RECOMMENDED); any other opens the oldest first. */
    override fun openCommentList(commentSortType: String) {
        val sort = CommentSortType.entries.firstOrNull { it.name.equals(commentSortType, ignoreCase = true) } ?: CommentSortType.OLDEST
        fragment.navigateToComments(sort = sort)
    }

    override fun trackTiara(tiaraData: TiaraData) {
        TiaraTracker.click(tiaraData.section, tiaraData.page, tiaraData.layer)
    }

    private fun findComment(commentString: String): OtablePostComment? {
        val commentId = runCatching {
            (viewModel.json.parseToJsonElement(commentString) as? JsonObject)?.get("commentId")?.jsonPrimitive?.content
        }.getOrNull() ?: return null
        return viewModel.commentsFlow.value.comments.find { it.commentId == commentId }
    }

    /** The image list is a JSON array of urls (or of objects with a "url"); anything else is one url. */
    private fun imageUrls(imageList: String): List<String> {
        val element = runCatching { viewModel.json.parseToJsonElement(imageList) }.getOrNull()
        return (element as? JsonArray)?.mapNotNull { item ->
            when (item) {
                is JsonPrimitive -> item.content
                is JsonObject -> (item["url"] as? JsonPrimitive)?.content
                else -> null
            }
        } ?: listOf(imageList)
    }

    private fun openImages(urls: List<String>) {
        if (urls.isEmpty()) return
        ImageViewerActivity.intent(fragment.requireContext()).imageItems(ArrayList(urls.map { ImageItem(it) })).start()
    }
}
