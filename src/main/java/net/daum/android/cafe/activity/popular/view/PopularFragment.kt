package net.daum.android.cafe.activity.popular.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import unnamed.DestinationChangeListener
import unnamed.PopularFragmentBinding

/**
 * The home's popular tab (MainTab.POPULAR): a navigation host of its own whose graph holds the popular lists
 * (PopularMainFragment, which gets the tab's arguments: a popular link's "URI") and, pushed over them, a popular
 * article (ArticleViewFragment, ArticleViewFragment.bundleForPopular). The main tab bar shows over the lists only.
 */
class PopularFragment : Hilt_PopularFragment() {
    @Inject
    lateinit var mainTabBarController: MainTabBarController

    private val navHostFragment by lazy { childFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PopularFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment.navController.run {
            addOnDestinationChangedListener(DestinationChangeListener(this@PopularFragment, 2))
            setGraph(
                createGraph(startDestination = R.id.popularMainFragment) {
                    fragment<PopularMainFragment>(R.id.popularMainFragment)
                    fragment<ArticleViewFragment>(R.id.popularArticleViewFragment)
                },
                arguments,
            )
        }
    }
}
