/*
 * Shows one article opened from search results by wiring an ArticleContentAdapter, a
 * SearchArticleViewImpl over the inflated binding, and a SearchArticlePresenterImpl that loads and
 * renders the article. onCreate reads the ArticleMeta and an optional grpid from the intent. When
 * the meta has no grpcode but a grpid is given, it first fetches the grpcode and only then builds
 * the view. Because the view and presenter can be created after that asynchronous lookup, both
 * stay nullable and every call forwarded to them is a safe call. Activity results, permission
 * results and resume or pause are passed on to the view, the presenter or the file downloader.
 */
package net.daum.android.cafe.activity.articleview.article.search

import databinding.ActivitySearchArticleViewBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import download.ArticleFileDownloader
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.BaseActivity
import net.daum.android.cafe.extension.requireParcelableExtraCompat
import net.daum.android.cafe.extension.requireSerializableExtraCompat
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.external.retrofit.cafeApi
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.util.StringTemplateUtil
import articleview.SearchArticleViewImpl
import adapter.ArticleContentAdapter

class SearchArticleViewActivity : BaseActivity() {
    private val binding by lazy { ActivitySearchArticleViewBinding.inflate(layoutInflater) }
    private val backPressedCallback = BackPressedCallback(this)
    private val fileDownloader = ArticleFileDownloader()
    private val pageListener = PageListener(this)
    private val navigationBarClickListener = View.OnClickListener { onBackPressedDispatcher.onBackPressed() }
    /**
     * This listener and the next reach the presenter through a safe call, so taps that arrive
     * before setUpArticleView has created it do nothing.
     */
    private val tabBarClickListener = View.OnClickListener { presenter?.showCommentWriteForm() }
    private val errorLayoutClickListener = View.OnClickListener { presenter?.loadArticle() }
    private val navigationListener = NavigationListener(this)
    /**
     * Both stay null until setUpArticleView runs, and that can be delayed by the grpcode request
     * in onCreate.
     */
    private var articleView: SearchArticleView? = null
    private var presenter: SearchArticleViewPresenter? = null

    private var contentAdapter: ArticleContentAdapter? = null

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val articleMeta = intent.requireParcelableExtraCompat(ARTICLE_META, ArticleMeta::class.java)
        val grpid = intent.getStringExtra(GRPID)

        // The grpcode is looked up from the grpid before the article can be shown
        val needToRequestGrpcode = !StringTemplateUtil.isNotEmpty(articleMeta.grpcode) && !StringTemplateUtil.isEmpty(grpid)
        // The early return keeps setUpArticleView from running twice. It runs once from the
        // subscribe callback: on success with the fetched grpcode copied into the meta, or on
        // failure with the meta unchanged.
        if (needToRequestGrpcode) {
            RetrofitManager().subscribe(
                cafeApi.getGrpCodeFromGrpId(grpid),
                {
                    articleMeta.grpcode = it.grpcode
                    setUpArticleView(articleMeta)
                },
                { setUpArticleView(articleMeta) }
            )
            return
        }

        setUpArticleView(articleMeta)
    }

    /**
     * Build order matters here. The adapter is needed by the view and the view by the presenter,
     * and the presenter must be handed back to the view before loadArticle starts rendering into
     * it.
     */
    private fun setUpArticleView(articleMeta: ArticleMeta) {
        contentAdapter = ArticleContentAdapter(this, pageListener)
        articleView = SearchArticleViewImpl(this, contentAdapter!!, binding)

        articleView?.apply {
            setNavigationBarClickListener(navigationBarClickListener)
            setTabBarClickListener(tabBarClickListener)
            setErrorLayoutClickListener(errorLayoutClickListener)
        }
        presenter = SearchArticlePresenterImpl(articleView!!, articleMeta)
        articleView?.setPresenter(presenter!!)
        presenter?.loadArticle()
    }

    private fun downloadAddFile(article: Article, fileUrl: String) {
        fileDownloader.download(this, article, fileUrl)
    }

    /**
     * Only two request codes are handled. A comment result from the landscape image viewer scrolls
     * to that comment's seq, and a photo pick for the comment writer hands the chosen paths to the
     * presenter. A photo pick that returns anything other than RESULT_OK clears the pending
     * attachment instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode.IMAGE_VIEWER_COMMENT_LAND.code && data != null) {
                val comment = data.requireSerializableExtraCompat("comment", Comment::class.java)
                articleView?.scrollToComment(comment.seq)
            } else if (requestCode == RequestCode.GET_PHOTO_COMMENT_WRITER.code) {
                // A null data intent, or any exception thrown while the presenter handles the
                // list, such as for an empty list, ends in the attach-failure toast rather than a
                // crash. A missing RESULT extra is simply skipped.
                try {
                    val result = data!!.getStringArrayListExtra("RESULT")
                    if (result != null) presenter?.onResultGetCommentPhoto(result)
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == RequestCode.GET_PHOTO_COMMENT_WRITER.code) {
            articleView?.cancelAttachImage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is forwarded to the downloader; no filtering by request code
        // happens here.
        fileDownloader.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        articleView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        articleView?.onPause()
    }

    companion object {
        /**
         * These are the intent extra keys read in onCreate. GRPID is read with getStringExtra, so
         * it may be absent and null.
         */
        const val ARTICLE_META = "article_meta"
        const val GRPID = "grpid"

        @JvmStatic
        fun intent(context: Context) = SearchArticleIntentBuilder(context)
    }
}
