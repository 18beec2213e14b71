/*
 * Maps a list index to the content type of the item there by applying contentType to items[index].
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        val any = items[index]
        return contentType.invoke(any)
    }
}
