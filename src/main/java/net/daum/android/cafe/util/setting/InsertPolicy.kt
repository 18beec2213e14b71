/*
 * Declares three insert policy constants; no behavior is attached here.
 */
package net.daum.android.cafe.util.setting

enum class InsertPolicy {
    DROP_OLDEST,

    DROP_LATEST,

    FAILURE_ON_LIMIT
}
