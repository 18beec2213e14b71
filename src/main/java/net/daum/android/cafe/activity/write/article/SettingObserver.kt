/*
 * Passes every observed Setting to the activity's file uploader through setSetting.
 */
package net.daum.android.cafe.activity.write.article

import net.daum.android.cafe.activity.write.article.data.Setting

internal class SettingObserver(private val activity: WriteArticleActivity) : (Setting) -> Unit {
    override fun invoke(setting: Setting) {
        activity.keFileUploader.setSetting(setting)
    }
}
