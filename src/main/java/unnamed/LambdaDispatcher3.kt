package unnamed

import kotlin.Function1
import net.daum.android.cafe.model.Comment

// Single-argument lambdas merged into one class; caseId selects the body, target is the captured value.
class LambdaDispatcher3(
    val target: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseId) {
        5 -> {
            val view = target as CommentListView
            val comment = p1 as Comment
            val listener = view.listener
            if (listener != null) {
                (listener as CommentItemListener).onUnblockClick(comment)
            }
            Unit
        }
        // Kinds 13-16 and 26-28 were older lambdas of the notice, notification, profile and popular
        // screens, and nothing builds them now; the rest were the libraries' own lambdas (Compose's
        // lazy lists and layout nodes, kandinsky, the photo picker, kotlinx serialization, DataStore),
        // which need those libraries' internals and only the libraries built.
        else -> throw IllegalStateException("kind $caseId: not used by this app")
    }
}
