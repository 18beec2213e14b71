/*
 * Reads paged async states and separates a full load from a next-page load by checking the
 * isPaging flag on the loaded data.
 */
@file:JvmName("ListPagingStateKt")

package net.daum.android.cafe.v5.domain.model

val <T : Any> CafeAsyncState<out PagingState<T>>.pagingData: List<T>?
    get() = data?.data

/**
 * A Loading state with no data yet counts as a full load, never a paging load.
 */
fun <T : Any> CafeAsyncState<out PagingState<T>>.isLoading(): Boolean =
    this is CafeAsyncState.Loading && (data == null || data?.isPaging == false)

fun <T : Any> CafeAsyncState<out PagingState<T>>.isPagingLoading(): Boolean =
    this is CafeAsyncState.Loading && data?.isPaging == true
