package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import net.daum.android.cafe.activity.image.ImageViewerActivity

/**
 * Shared function object for several lambda bodies; [branch] selects the body, [target] is its captured value.
 */
class SwitchInvoker(
    @JvmField val target: Any?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (branch) {
        // Compose's own lambda (its internal placing nodes).
        0 -> throw IllegalStateException("kind 0: Compose's own lambda, not used by this app")
        // Compose's own lambda (its internal focus owner).
        1 -> throw IllegalStateException("kind 1: Compose's own lambda, not used by this app")
        // a file system library's own lambda (its internal path listing).
        2 -> throw IllegalStateException("kind 2: Okio's own lambda, not used by this app")
        // AndroidX Navigation's own lambda (its obfuscated internals).
        3 -> throw IllegalStateException("kind 3: AndroidX Navigation's own lambda, not used by this app")
        // nothing constructs it, and ArticleItemView's fields are private.
        4 -> throw IllegalStateException("kind 4: the article item view's own lambda, not used by this app")
        // Compose's own lambda (its internal draw holder).
        5 -> throw IllegalStateException("kind 5: Compose's own lambda, not used by this app")
        // Compose's own lambda (its internal painter node).
        6 -> throw IllegalStateException("kind 6: Compose's own lambda, not used by this app")
        // nothing constructs it, and ListStateHolder is not in the sources.
        7 -> throw IllegalStateException("kind 7: Compose's own lambda, not used by this app")
        // nothing constructs it.
        8 -> throw IllegalStateException("kind 8: an action invoker's own lambda, not used by this app")
        // nothing constructs it, and HomeFragment.navigateToArticle is private.
        9 -> throw IllegalStateException("kind 9: the home fragment's own lambda, not used by this app")
        10 -> {
            (p as DrawScope).drawRect((target as HomeState).navigationColor)
            Unit
        }
        // Compose's own lambda (its internal cached draw scope).
        11 -> throw IllegalStateException("kind 11: Compose's own lambda, not used by this app")
        // Constructed only by the excluded older image-grid view (ArticleItemView3.kt), whose
        // ArticleItemView fields are private; the built grid binds its own selection.
        12 -> throw IllegalStateException("kind 12: the older image grid view's lambda, not used by this app")
        // keditor's own lambda (its image grid internals).
        13 -> throw IllegalStateException("kind 13: keditor's own lambda, not used by this app")
        14 -> {
            (target as ImageViewerActivity).finish()
            Unit
        }
        // Material3's own lambda (IndicatorLineNode is internal).
        15 -> throw IllegalStateException("kind 15: Compose Material3's own lambda, not used by this app")
        // Compose's own lambda (its internal input connections).
        16 -> throw IllegalStateException("kind 16: Compose's own lambda, not used by this app")
        // nothing constructs it, and InterestHolder is not in the sources.
        17 -> throw IllegalStateException("kind 17: an interest holder's own lambda, not used by this app")
        // kandinsky's own lambda (KandinskyActivity's internals).
        18 -> throw IllegalStateException("kind 18: kandinsky's own lambda, not used by this app")
        // Constructed only by PollPickerRequester, which nothing builds (the editor stand-in has no
        // poll plugin), and the picker stand-in has no PhotoPickerBuilder to configure.
        19 -> throw IllegalStateException("kind 19: the poll image picker's configuration lambda, not used by this app")
        // keditor's own lambda (KeditorRecyclerView's internals).
        20 -> throw IllegalStateException("kind 20: keditor's own lambda, not used by this app")
        // keditor's own lambda (KeditorView's internals).
        21 -> throw IllegalStateException("kind 21: keditor's own lambda, not used by this app")
        // a library's own lambda (its internal line index source).
        22 -> throw IllegalStateException("kind 22: a library's own lambda, not used by this app")
        // Compose's own lambda (LazyGridState.onScroll is internal).
        23 -> throw IllegalStateException("kind 23: Compose's own lambda, not used by this app")
        // Compose's own lambda (LazyGridState's internal saver).
        24 -> throw IllegalStateException("kind 24: Compose's own lambda, not used by this app")
        // Compose's own lambda (its lazy layout item disposer), constructed only by Compose's lambda in ComposeLambdaDispatcher5.
        25 -> throw IllegalStateException("kind 25: Compose's own lambda, not used by this app")
        // Compose's own lambda (its internal layout item effect).
        26 -> throw IllegalStateException("kind 26: Compose's own lambda, not used by this app")
        // Compose's own lambda (its internal lazy item provider).
        27 -> throw IllegalStateException("kind 27: Compose's own lambda, not used by this app")
        // Compose's own lambda (its internal measure holder).
        28 -> throw IllegalStateException("kind 28: Compose's own lambda, not used by this app")
        // Compose's own lambda (LazyListState.onScroll is internal).
        else -> throw IllegalStateException("kind $branch: Compose's own lambda, not used by this app")
    }
}
