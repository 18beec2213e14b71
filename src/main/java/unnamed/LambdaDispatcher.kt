package unnamed

import net.daum.android.cafe.activity.search.result.name.adapter.CafeNameItemView
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

/**
 * Runs one of several small callbacks on [target]; [kind] selects which one.
 */
class LambdaDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0-12 and 21-29 were the libraries' own lambdas (Compose's positioned-callback,
            // classpath, vector converter, saved-state and search-bar lambdas, kandinsky's signature
            // editor); they need those libraries' internals, and only the libraries built them.
            in 0..12 -> throw IllegalStateException("kind $kind: a library's own lambda, not used by this app")
            13 -> {
                val t = target as CafeNameItemView
                val item = t.cafeItem
                // Without a bound item, neither the click is logged nor the listener called.
                if (item != null) {
                    CafeTiaraLogger.click(Section.top, Page.all_search_result, Layer.name_cafe_title)
                    t.selectCafeListener?.onSelectCafe(item.grpCode, item.grpName)
                }
            }
            // Kinds 14-20 were older lambdas of the search screens (search history reset, the
            // result lists' next page, the post result's sort dialog, the result tab's search
            // target, the trend list's ad banner click); nothing builds them now, and the members
            // they used are private or gone.
            in 14..20 -> throw IllegalStateException("kind $kind: an older lambda of the search screens, not used by this app")
            else -> throw IllegalStateException("kind $kind: a library's own lambda, not used by this app")
        }
        // Branches that do not return a value yield Unit.
        return Unit
    }
}
