package net.daum.android.cafe.v5.presentation.base

/**
 * A UI model that hands out a copy of itself (with copies of its mutable lists), so an edit of the
 * copy leaves the original as it was.
 */
interface Copyable<T> {
    fun copyObj(): T
}
