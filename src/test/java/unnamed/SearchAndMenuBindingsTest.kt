/*
 * Checks generated view bindings. inflate fills each field with the child of the same id. bind on
 * a view that lacks those children throws a NullPointerException whose message names the missing
 * id by its resource name.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout
import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchAndMenuBindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindingsFindTheirViews() {
        val menu = FavoriteMenuBinding.inflate(inflater)
        // The check is for the same object, so the field holds the very view inside the inflated
        // tree.
        assertSame(menu.subscribeIcon, menu.root.findViewById(R.id.subscribe_icon))

        val recent = FragmentSearchRecentKeywordBinding.inflate(inflater, null, false)
        assertSame(
            recent.fragmentSearchRecentKeywordRecyclerView,
            recent.root.findViewById(R.id.fragment_search_recent_keyword_recycler_view),
        )

        val post = CafeArticleItemBinding.inflate(inflater)
        assertSame(post.tvTitle, post.root.findViewById(R.id.tv_title))

        val complete = CreateCafeCompleteBinding.inflate(inflater)
        assertSame(complete.tvCafeUrl, complete.root.findViewById(R.id.tv_cafe_url))

        val withdraw = ActivityWithdrawBinding.inflate(inflater)
        assertSame(withdraw.webViewContainer, withdraw.root.findViewById(R.id.web_view_container))

        val banner = BannerAdItemBinding.inflate(inflater)
        // For this layout the root view is also exposed as the flRoot field.
        assertSame(banner.root, banner.flRoot)
    }

    @Test
    fun aMissingViewIsNamedInTheError() {
        try {
            // A bare FrameLayout has none of the layout's children, so bind has to fail.
            FavoriteMenuBinding.bind(FrameLayout(context))
            throw AssertionError("bound a layout without its views")
        } catch (e: NullPointerException) {
            // The message ends with the full resource name of favorite_layout, not the raw number.
            assertEquals(
                "Missing required view with ID: " + context.resources.getResourceName(R.id.favorite_layout),
                e.message,
            )
        }
    }
}
