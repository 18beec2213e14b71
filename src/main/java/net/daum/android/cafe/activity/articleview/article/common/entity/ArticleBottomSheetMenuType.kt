/*
 * Maps each article bottom-sheet menu entry to the Layer it reports; every entry returns its
 * constructor value, except VIEW_MODE, whose Layer depends on night mode.
 */
package net.daum.android.cafe.activity.articleview.article.common.entity

import net.daum.android.cafe.external.tiara.Layer

enum class ArticleBottomSheetMenuType(private val layer: Layer) {
    VIEW_MODE(
        layer = Layer.light_mode_btn,
    ),
    PC_VIEW(
        layer = Layer.pcweb_view_btn,
    ),
    EXTERNAL_BROWSER(
        layer = Layer.browser_view_btn,
    ),
    BLOCK(
        layer = Layer.block_btn,
    ),
    REPORT_ARTICLE(
        layer = Layer.report_btn,
    ),
    TIP_OFF(
        layer = Layer.report_admin_btn,
    ),
    MOVE(
        layer = Layer.move_btn,
    ),
    REPLY(
        layer = Layer.reply_btn,
    ),
    EDIT(
        layer = Layer.modify_btn_2,
    ),
    SPAM(
        layer = Layer.spam_btn,
    ),
    DELETE(
        layer = Layer.delete_btn_2,
    ),
    ;

    /**
     * VIEW_MODE ignores its stored layer: night mode gives light_mode_btn and day mode gives
     * dark_mode_btn.
     */
    fun getLayer(isNightMode: Boolean): Layer =
        when (this) {
            VIEW_MODE -> if (isNightMode) {
                Layer.light_mode_btn
            } else {
                Layer.dark_mode_btn
            }

            else -> layer
        }
}
