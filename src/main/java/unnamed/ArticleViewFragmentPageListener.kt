package unnamed

import androidx.viewpager.widget.ViewPager
import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment

/**
 * The article view pager's page listener: swiping to the page before or after the article loads
 * the previous or next article (the view model moves one step toward the selected page).
 */
class ArticleViewFragmentPageListener(private val fragment: ArticleViewFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.loadArticleAt(position)
    }
}
