/*
 * Names two kinds of paging load; the enum carries no behaviour.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy

enum class PagingLoadType {
    REFRESH,

    PAGE,
}
