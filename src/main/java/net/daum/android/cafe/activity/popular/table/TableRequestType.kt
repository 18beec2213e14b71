/*
 * Pairs the type string and page size sent for table card requests.
 */
package net.daum.android.cafe.activity.popular.table

enum class TableRequestType(
    val type: String,
    val size: Int
) {
    TABLE_REFRESH(type = "RANDOM", size = 5),
    TABLE_REQUEST(type = "SCORE", size = 100),
}
