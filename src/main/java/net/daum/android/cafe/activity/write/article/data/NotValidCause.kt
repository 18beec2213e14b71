/*
 * Lists the reasons a write can fail its checks and maps each to a string resource shown to the
 * user.
 */
package net.daum.android.cafe.activity.write.article.data

import net.daum.android.cafe.R

/**
 * resString is an R.string id, not text, so it has to be resolved through Android resources before
 * display.
 */
enum class NotValidCause(val resString: Int) {
    SelectCafe(R.string.WriteFragment_toast_no_cafe),
    LoadFailNecessaryInfo(R.string.error_toast_request_fail),
    EmptyBoard(R.string.WriteArticleActivity_no_board),
    EmptySubject(R.string.WriteArticleActivity_no_subject),
    EmptyContent(R.string.WriteArticleActivity_no_content),
    EmptyContentForDraft(R.string.WriteFragment_toast_no_content_draft_save),
    AlbumBoardMustHasImage(R.string.WriteFragment_toast_no_image),
    /**
     * SizeOverImage covers a single image; the three causes after it cover summed sizes of images,
     * videos and attachments.
     */
    SizeOverImage(R.string.SelectPhotoView_toast_limit_size),
    SizeOverTotalImages(R.string.WriteFragment_toast_attach_image_size_over),
    SizeOverTotalVideos(R.string.WriteFragment_toast_check_validation_attach_video_size_over),
    SizeOverTotalAttachs(R.string.WriteFragment_toast_attach_file_size_over)
}
