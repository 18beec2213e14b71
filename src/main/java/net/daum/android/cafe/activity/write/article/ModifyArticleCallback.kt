/*
 * Fills the write view model with an article loaded for editing. It ends the loading state, copies
 * the cafe, member and settings, restores the subject's text, bold and color along with the body,
 * and rebuilds the upload lists from the existing attachments. Only then does it switch to edit
 * mode. The input must be an ArticleForModify.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.plugin.attrs.text.ColorType

import net.daum.android.cafe.activity.write.article.data.LoadingStatus
import net.daum.android.cafe.activity.write.article.data.Setting
import net.daum.android.cafe.activity.write.article.data.dto.ArticleForModify
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableFile
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableImage
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableVideo
import net.daum.android.cafe.model.Article

import io.reactivex.functions.Consumer

class ModifyArticleCallback(
    private val model: CafeWriteArticleViewModel,
    private val article: Article
) : Consumer<Any> {

    override fun accept(input: Any?) {
        val modifyResult = input as ArticleForModify
        model.eventLoadingStatus.postValue(LoadingStatus.End)
        model.articleForModify = modifyResult
        model.cafeInfo = modifyResult.cafeInfo
        model.member = modifyResult.member
        model.setting = Setting.newInstance(modifyResult)
        // grpId is read from model.cafeInfo, so this line must stay after cafeInfo is assigned.
        model.grpId = model.cafeInfo.grpid
        model.updateDraftsCount()

        val name = modifyResult.plainTextOfName
        val isBold = modifyResult.nameBold
        // A color string that ColorType cannot map falls back to CLEAR.
        val colorType = ColorType.getTypeByString(modifyResult.nameColor) ?: ColorType.CLEAR

        model.setSubject(name)
        model.setSubjectBold(isBold)
        model.setSubjectColor(colorType)
        model.setContent(modifyResult.editorCdm)

        // Attachments whose isQuotaYN is true become files and the rest become images; a null
        // addfiles or list skips this step.
        modifyResult.addfiles?.addfile?.forEach {
            if (it.isQuotaYN) {
                model.uploadedFiles.add(UploadableFile.convertFrom(it.downurl,it))
            } else {
                model.uploadedImages.add(UploadableImage.convertFrom(it.downurl,it))
            }
        }

        modifyResult.addfiles?.moviedata?.forEach {
            model.uploadedVideos.add(UploadableVideo.convertFrom(it))
        }
        // The board and head content come from the passed Article, not from the loaded result.
        model.requestSelected(article.board, article.headContent)
        model.setEditMode(modifyResult)
    }
}
