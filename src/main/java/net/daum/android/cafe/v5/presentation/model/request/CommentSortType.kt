/*
 * Comment sort orders, each holding its lowercase string form.
 */
package net.daum.android.cafe.v5.presentation.model.request

enum class CommentSortType(val string: String) {
    OLDEST("oldest"),
    RECOMMENDED("recommended");
}
