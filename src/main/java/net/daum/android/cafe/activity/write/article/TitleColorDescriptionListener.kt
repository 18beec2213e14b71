/*
 * Gives a view a text description by resolving the stored color's description against the
 * activity; the view passed in is not used.
 */
package net.daum.android.cafe.activity.write.article

import android.view.View
import com.kakao.keditor.plugin.attrs.text.ColorType

class TitleColorDescriptionListener(
    private val color: ColorType,
    private val activity: WriteArticleActivity
) : (View) -> String {
    override fun invoke(view: View): String = color.getDescription(activity)
}
