package net.daum.android.cafe.v5.presentation.screen.home.composable.item

internal class TrendKeywordContentTypeLambda(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item still throws for an index outside the list, even though its value is
        // unused.
        items[index]
        // Every item shares the default (null) content type.
        return null
    }
}
