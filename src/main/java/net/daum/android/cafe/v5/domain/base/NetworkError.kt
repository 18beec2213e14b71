package net.daum.android.cafe.v5.domain.base

/**
 * The error that a use case reports for an IOException (no connection, timeout, unknown host);
 * CafeApiErrorCode shows it as the bad-network layout.
 */
typealias NetworkError = CafeError.EmptyError
