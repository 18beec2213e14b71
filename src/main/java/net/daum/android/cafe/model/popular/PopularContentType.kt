/*
 * Lists the two kinds of popular content, Otable and Cafe.
 */
package net.daum.android.cafe.model.popular

enum class PopularContentType {
    Otable,
    Cafe,
}
