package unnamed

import io.reactivex.functions.Consumer
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.advertisement.Advertisement

/**
 * The in-cafe search's advertisement load for a page of results (SearchArticlePresenter): kind 0 takes
 * the advertisement found, kind 1 the failure. Either way the results of [type]'s tab are shown, with
 * the advertisement or without, and the progress ends.
 */
class AdvertisementCallback2(
    private val presenter: SearchArticlePresenter,
    private val articles: Articles,
    private val type: Int,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(result: Any?) {
        val view = presenter.view
        view.updateData(articles, presenter.query, type)
        view.updateAdvertisementView(if (kind == 0) result as? Advertisement else null, type)
        view.displayProgress(false)
    }
}
