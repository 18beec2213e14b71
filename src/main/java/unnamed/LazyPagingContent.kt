package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Composes the header, content, footer, and refresh logic for the lazy paging list.
 *
 * Purpose:
 * The [LazyPagingContent] is a helper class that handles the composition of various
 * parts of the LazyColumn list, such as the header, content, footer, and the
 * pagination states.
 *
 * @param header The optional header content that can be added before the paginated items.
 * @param contentReplacement When not null, [content] is not rendered.
 * @param content The main content of the list, responsible for rendering the core items.
 * @param items The current list of items to be displayed.
 * @param loadStates The current loading states used to handle loading and pagination in
 * the list.
 * @param footer The optional footer content to be added after the items list, often used for
 * loading indicators.
 * @param refreshContent Optional content to show during refresh operations, such as a refresh
 * indicator.
 * @param pagingItems The paging items whose emptiness decides whether refresh content is shown.
 */
private class LazyPagingContent(
    private val header: (@Composable LazyItemScope.() -> Unit)?,
    private val contentReplacement: Any?,
    private val content: LazyListScope.(List<Any>) -> Unit,
    private val items: List<Any>,
    private val loadStates: CafePagingLoadStates,
    private val footer: (LazyListScope.() -> Unit)?,
    private val refreshContent: (LazyListScope.(ViewState) -> Unit)?,
    private val pagingItems: CafeLazyPagingItems,
): (LazyListScope) -> Unit {

    /**
     * Sections are added in order: header, body, footer, then refresh content, which determines
     * their order in the list.
     */
    override fun invoke(scope: LazyListScope) {
        // -- Header Section (1. The header is rendered before the actual content) --
        header?.let { header ->
            scope.item {
                // The header occupies a single list item before all content.
                header.invoke(this)
            }
        }

        // -- Body Section (2. The populated list of available data) --
        if (contentReplacement == null) {
            // Any non-null replacement suppresses the body, whatever its type or value.
            scope.content(items)
        }

        // -- Footer Section (3. Optional footer for loading more items, etc.) --
        when {
            // Shows a footer while more pages can be loaded
            loadStates.page !is ViewState.Loading && loadStates.canPaginate -> when {
                // Render the footer
                footer != null -> scope.footer()
                // Default footer
                else -> scope.item { FootlessContent() }
            }
        }

        // -- Refresh Section (4. Optional refresh content if available) --
        refreshContent?.let { refresh ->
            if (loadStates.isLoading && pagingItems.isEmpty) {
                // Refresh content is added only while loading with no items, so existing items
                // stay visible during a refresh.
                scope.refresh(loadStates.refresh)
            }
        }
    }
}
