/*
 * Routes user actions from an article view to its hosting fragment. Most callbacks forward
 * straight to the fragment's view model; several first log a click layer with clickCode, and a few
 * start an activity or launcher directly. Actions not overridden here fall back to
 * NoOpArticleActions. The class keeps no state beyond the fragment reference, and callbacks that
 * use requireActivity or requireContext throw if the fragment is not attached.
 */
package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.util.setting.AppSettings

class ArticleViewCallbacks2(private val fragment: ArticleViewFragment) : NoOpArticleActions() {

    override fun openCommentMenu(grpCodeArticleId: String) {
        fragment.viewModel.openCommentMenu(grpCodeArticleId)
    }

    override fun sendReport() {
        fragment.viewModel.sendReport()
    }

    /**
     * The fragment's refresh method is handed to the login flow as its callback, so the article
     * can be reloaded from there.
     */
    override fun loginAndRefresh() {
        LoginFacade.startLogin(fragment.requireActivity(), fragment::refresh)
    }

    override fun loadArticleSendUrl(meta: ArticleMeta) {
        fragment.viewModel.loadArticleBeforePush(meta)
    }

    override fun downloadAddfile(addFile: String) {
        fragment.viewModel.downloadAddFile(addFile)
    }

    /**
     * This only acts when the slide-article setting is on; otherwise it does nothing. The pager
     * and the adapter both get the inverse of lock so they stay in step: lock = true disables
     * paging in both.
     */
    override fun lockScrollPager(lock: Boolean) {
        if (AppSettings.isSlideArticleSetting()) {
            fragment.binding.viewPager.setEnablePager(!lock)
            fragment.getArticleAdapter().setStateEnablePager(!lock)
        }

    }

    override fun openWriterProfile() {
        fragment.viewModel.openWriterProfile()
    }

    override fun showCommentWriteForm() {
        // The click is logged before the form opens, the same order used by the other logging
        // callbacks.
        fragment.clickCode(Layer.comment_write_btn)
        fragment.viewModel.showCommentWriteForm()
    }

    override fun onYoutubeVideoPlay(url: String) {
        VideoPlayerLauncher.play(fragment.context, "MY", url)
    }

    override fun openDaumMapApp(daumMapUrl: String) {
        fragment.getArticleViewHelper().openDaumMapApp(daumMapUrl)
    }

    override fun openCommentProfile(encryptedGrpCode: String) {
        fragment.viewModel.openCommentProfile(encryptedGrpCode)
    }

    override fun initParamFromScrap(url: String) {
        fragment.clickCode(Layer.scrap)
        fragment.getArticleViewHelper().initParamFromScrap(url)
    }

    override fun loadArticleImageList(imageListUrl: String) {
        fragment.clickCode(Layer.image)
        fragment.viewModel.loadArticleImageList(imageListUrl)
    }

    override fun openKakaotalkEmoticonStore(schemas: String) {
        EmoticonSchemeLauncher.checkThenStartScheme(schemas)
    }

    override fun trackTiara(event: TiaraEvent) {
        event.track(fragment.getTiaraPage())
    }

    override fun openCafe(grpCode: String) {
        fragment.clickCode(Layer.cafe_visit_btn)
        // This opens the cafe home screen for the given group code in a new CafeActivity rather
        // than going through the view model.
        CafeActivity.intent(fragment.requireContext())
            .grpCode(grpCode)
            .startFragment(CafeFragmentType.CAFE_HOME)
            .start()
    }

    override fun openBoard() {
        fragment.viewModel.openBoard()
    }

    override fun openCommentsActivity() {
        fragment.clickCode(Layer.comment_view_btn)
        fragment.viewModel.openCommentsActivity()
    }

    override fun loadCommentImageList(imageListUrl: String) {
        fragment.viewModel.loadCommentImageList(imageListUrl)
    }

    override fun loadNextArticle() {
        // Next maps to index 2 and previous to index 0 in the view model's loadArticleAt.
        fragment.viewModel.loadArticleAt(articleIndex = 2)
    }

    override fun loadPrevArticle() {
        fragment.viewModel.loadArticleAt(articleIndex = 0)
    }

    override fun loadCategoryRecommend(meta: ArticleMeta) {
        fragment.clickCode(Layer.category_post)
        fragment.viewModel.loadArticleBeforePush(meta)
    }

    override fun loadPopularRecommend(meta: ArticleMeta) {
        // Unlike the category and other-popular variants, this path logs no click layer before
        // loading.
        fragment.viewModel.loadArticleBeforePush(meta)
    }

    override fun loadPopularOther(meta: ArticleMeta) {
        fragment.clickCode(Layer.more_article_title_2)
        fragment.viewModel.loadArticleBeforePush(meta)
    }

    override fun openSearchArticle(meta: ArticleMeta?) {
        // The click is logged even when meta is null; only the load is skipped.
        fragment.clickCode(Layer.more_search_article)
        meta ?: return

        fragment.viewModel.loadArticleBeforePush(meta)
    }

    override fun onKakaotvVideoPlay(videoUrl: String) {
        // It returns silently when the fragment has no context. The URL opens in a close-only web
        // browser instead of the video player launcher used for YouTube.
        val context = fragment.context ?: return

        WebBrowserActivity
            .intent(context)
            .type(WebBrowserType.CloseOnly)
            .url(videoUrl)
            .start()
    }
}
