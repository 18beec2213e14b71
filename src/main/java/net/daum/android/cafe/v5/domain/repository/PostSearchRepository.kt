package net.daum.android.cafe.v5.domain.repository

/**
 * The open cafe's post and comment search (a table's search). Its searches are members of
 * PostSearchRepositoryImpl, which the table search's use cases take it as.
 */
interface PostSearchRepository
