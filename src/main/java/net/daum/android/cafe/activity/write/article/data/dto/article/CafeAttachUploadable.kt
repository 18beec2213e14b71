package net.daum.android.cafe.activity.write.article.data.dto.article

/**
 * Sealed, so its implementations must sit in this module and package.
 */
sealed interface CafeAttachUploadable
