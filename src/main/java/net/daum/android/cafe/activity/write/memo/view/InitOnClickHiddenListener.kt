/*
 * Saves the hidden checkbox state into the controller's settings info; checking it also disables
 * the must-read option.
 */
package net.daum.android.cafe.activity.write.memo.view

internal class InitOnClickHiddenListener(
    private val controller: WriteArticleSettingViewController,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        controller.writeArticleSettingInfo.apply { hiddenyn = isChecked }
        if (isChecked) {
            controller.setMustReadEnabled(false)
        }
    }
}
