/*
 * Shows a popular article by reading an ArticleMeta from the launching intent, wrapping it as
 * PopularArticleMeta and hosting it in a PopularArticleViewFragment. If the extra is absent, the
 * screen closes at once. One ArticleDownloader serves both attachment downloads and permission
 * results.
 */
package net.daum.android.cafe.activity.popular

import android.os.Bundle

import androidx.core.content.IntentCompat

import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.popular.PopularArticleViewFragment
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.popular.PopularArticleMeta
import unnamed.ArticleDownloader
import unnamed.BaseActivity

class PopularArticleViewActivity : BaseActivity() {
    private val downloader = ArticleDownloader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popular_article_view)

        val intent = intent
        // Launchers must put an ArticleMeta under ARTICLE_META, or this returns null.
        val meta = IntentCompat.getParcelableExtra(intent, ARTICLE_META, ArticleMeta::class.java)

        if (meta != null) {
            val popularMeta = PopularArticleMeta(meta)

            // Allowing state loss stops the commit from throwing after state is saved, though the
            // transaction could then be lost.
            supportFragmentManager.beginTransaction()
                .replace(R.id.cafe_layout_wrapper, PopularArticleViewFragment.newInstance(popularMeta), PopularArticleViewFragment.TAG)
                .commitAllowingStateLoss()
        } else {
            finish()
        }
    }

    fun downloadAddfile(
        article: Article,
        addfileUrl: String,
    ) {
        downloader.download(this, article, addfileUrl)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the same downloader that downloadAddfile uses, so it can act
        // on them.
        downloader.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    companion object {
        const val ARTICLE_META = "article_meta"
    }
}
