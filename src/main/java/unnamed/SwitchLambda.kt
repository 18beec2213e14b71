package unnamed

import kotlin.Function1
import android.os.Bundle

import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyEventType

/**
 * The one lambda class of several app and library lambdas. Only kind 13 (ApplyDetailFragment's
 * apply event handler) is built by the app; the other kinds were library or unused lambdas.
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Nothing in the project builds kind 0.
            0 -> throw IllegalStateException("kind 0: not used by this app")
            // Nothing in the project builds kind 1.
            1 -> throw IllegalStateException("kind 1: not used by this app")
            // Nothing in the project builds kind 2.
            2 -> throw IllegalStateException("kind 2: not used by this app")
            // Nothing in the project builds kind 3.
            3 -> throw IllegalStateException("kind 3: not used by this app")
            // Nothing in the project builds kind 4.
            4 -> throw IllegalStateException("kind 4: not used by this app")
            // Nothing in the project builds kind 5.
            5 -> throw IllegalStateException("kind 5: not used by this app")
            // Nothing in the project builds kind 6.
            6 -> throw IllegalStateException("kind 6: not used by this app")
            // Nothing in the project builds kind 7.
            7 -> throw IllegalStateException("kind 7: not used by this app")
            // Nothing in the project builds kind 8.
            8 -> throw IllegalStateException("kind 8: not used by this app")
            // Nothing in the project builds kind 9.
            9 -> throw IllegalStateException("kind 9: not used by this app")
            // Nothing in the project builds kind 10.
            10 -> throw IllegalStateException("kind 10: not used by this app")
            // Nothing in the project builds kind 11.
            11 -> throw IllegalStateException("kind 11: not used by this app")
            // Nothing in the project builds kind 12.
            12 -> throw IllegalStateException("kind 12: not used by this app")
            13 -> (target as ApplyDetailFragment).let {
                (p1 as ApplyEvent).let { fragment ->
                    // When the event targets the open article, switch to its new id,
                    // reload and post a FLDID-tagged ApplyListUpdate action
                    if (fragment is ArticleListChangedEvent) {
                        val event = fragment as ArticleListChangedEvent
                        // Events for other articles are ignored. The id is switched before
                        // loadDetail so the reload fetches the new article.
                        if (event.articleId == it.detailViewModel.articleId) {
                            val detail = it.detailViewModel
                            detail.articleId = event.afterId
                            it.loadDetail()
                            val pp = Bundle()
                            pp.putString("FLDID", it.detailViewModel.fldId)
                            it.detailViewModel.action.setValue(
                                ApplyActionEvent(
                                    ApplyEventType.ApplyListUpdate, pp
                                )
                            )
                        }
                    }
                    Unit
                }
            }
            // Nothing in the project builds kind 14.
            14 -> throw IllegalStateException("kind 14: not used by this app")
            // Nothing in the project builds kind 15.
            15 -> throw IllegalStateException("kind 15: not used by this app")
            // Nothing in the project builds kind 16.
            16 -> throw IllegalStateException("kind 16: not used by this app")
            // Nothing in the project builds kind 17.
            17 -> throw IllegalStateException("kind 17: not used by this app")
            // Nothing in the project builds kind 18.
            18 -> throw IllegalStateException("kind 18: not used by this app")
            // Nothing in the project builds kind 19.
            19 -> throw IllegalStateException("kind 19: not used by this app")
            // Nothing in the project builds kind 20.
            20 -> throw IllegalStateException("kind 20: not used by this app")
            // Nothing in the project builds kind 21.
            21 -> throw IllegalStateException("kind 21: not used by this app")
            // Nothing in the project builds kind 22.
            22 -> throw IllegalStateException("kind 22: not used by this app")
            // Nothing in the project builds kind 23.
            23 -> throw IllegalStateException("kind 23: not used by this app")
            // Nothing in the project builds kind 24.
            24 -> throw IllegalStateException("kind 24: not used by this app")
            // Nothing in the project builds kind 25.
            25 -> throw IllegalStateException("kind 25: not used by this app")
            // Nothing in the project builds kind 26.
            26 -> throw IllegalStateException("kind 26: not used by this app")
            // Nothing in the project builds kind 27.
            27 -> throw IllegalStateException("kind 27: not used by this app")
            // Nothing in the project builds kind 28.
            28 -> throw IllegalStateException("kind 28: not used by this app")
            else -> throw IllegalStateException("kind $kind: not used by this app")
        }
    }
}
