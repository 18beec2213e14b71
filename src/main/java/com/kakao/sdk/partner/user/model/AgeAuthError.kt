package com.kakao.sdk.partner.user.model

import kotlinx.serialization.Serializable

/**
 * Represents user status failures that occurred while attempting age authentication.
 *
 * @see [AgeAuthErrorCause]
 */
@Serializable
data class AgeAuthError(
    /**
     * Returns cause of this exception.
     * @return authentication error cause.
     */
    @Serializable(with = AgeAuthErrorCauseSerializer::class)
    val reason: AgeAuthErrorCause,
    /**
     * Message of this error.
     *
     * @return Detail message
     */
    val msg: String
) : RuntimeException(msg)
