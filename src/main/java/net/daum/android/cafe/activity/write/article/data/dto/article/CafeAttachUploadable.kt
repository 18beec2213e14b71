package net.daum.android.cafe.activity.write.article.data.dto.article

/**
 * An attachment the write screen has uploaded: UploadableFile, UploadableImage or UploadableVideo.
 */
interface CafeAttachUploadable
