/*
 * Copies the must-read checkbox state straight into the controller's settings info and does
 * nothing else.
 */
package net.daum.android.cafe.activity.write.memo.view

internal class InitOnClickMustReadListener(
    private val controller: WriteArticleSettingViewController,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        controller.writeArticleSettingInfo.mustreadnoti = isChecked
    }
}
