/*
 * Lists the kinds of target that a visit log entry can refer to.
 */
package net.daum.android.cafe.db.history.visit

enum class VisitLogType {
    CAFE,
    CAFE_FOLDER,
    CAFE_ARTICLE,
    TABLE,
    TABLE_POST,
}
