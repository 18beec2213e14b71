package net.daum.android.cafe.activity.write.article.data

import unnamed.StringResourceIds2

/**
 * Each cause carries the string resource shown to the user when validation fails.
 */
enum class NotValidCause(val resString: Int) {
    SelectCafe(StringResourceIds2.WriteFragment_toast_no_cafe),
    LoadFailNecessaryInfo(StringResourceIds2.error_toast_request_fail),
    EmptyBoard(StringResourceIds2.WriteArticleActivity_no_board),
    EmptySubject(StringResourceIds2.WriteArticleActivity_no_subject),
    EmptyContent(StringResourceIds2.WriteArticleActivity_no_content),
    EmptyContentForDraft(StringResourceIds2.WriteFragment_toast_no_content_draft_save),
    AlbumBoardMustHasImage(StringResourceIds2.WriteFragment_toast_no_image),
    SizeOverImage(StringResourceIds2.SelectPhotoView_toast_limit_size),
    SizeOverTotalImages(StringResourceIds2.WriteFragment_toast_attach_image_size_over),
    SizeOverTotalVideos(StringResourceIds2.WriteFragment_toast_check_validation_attach_video_size_over),
    SizeOverTotalAttachs(StringResourceIds2.WriteFragment_toast_attach_file_size_over)
}
