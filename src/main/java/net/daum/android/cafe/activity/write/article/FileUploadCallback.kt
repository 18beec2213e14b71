/*
 * Takes an uploaded file's original path and its changed name, and passes both to the view model
 * to rename the attached image.
 */
package net.daum.android.cafe.activity.write.article

internal class FileUploadCallback(private val activity: WriteArticleActivity) : (String, String) -> Unit {
    override fun invoke(originPath: String, changeFileName: String) {
        activity.viewModel.updateAttachImageName(originPath, changeFileName)
    }
}
