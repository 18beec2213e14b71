package net.daum.android.cafe.favorite

import android.content.Context

import cafe.app.common.core.dialog.CafeDialog
import cafe.app.common.core.favorite.FavoriteInfo
import cafe.app.common.core.util.TiaraUtil

import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

/**
 * 즐겨찾기 / 구독 기능을 처리하기 위한 클래스입니다.
 * 즐겨찾기 하기 / 해제하기, 구독 하기 / 해제하기 에 대한 기능들을 제공합니다.
 * @param type 즐겨찾기, 구독을 처리할 타입을 전달합니다. (TYPE 참조)
 * @param info Favorite 서비스에 대한 정보가 담긴 FavoriteInfo 를 전달합니다.
 * */
class FavoriteActionManager(
    private val type: Type,
    private val info: FavoriteInfo
) {
    /**
     * 즐겨찾기, 구독에 대한 알림창을 노출하고 확인 또한 처리하기 위한 메서드 입니다.
     * info.getRequestState() 를 통해서 확인이 필요할 지 여부와 메시지를 구성하는데,
     * 이때, type 값을 통해서 해당하는 요청이 어떤 종류의 타입에 대한 요청인지 알 수 있기때문에
     * 알맞는 메시지가 뭔지 알 수 있습니다.
     * @param context Activity 가 담겨있는 context 를 전달합니다.
     * @param onAction 확인에 대한 처리 액션을 전달합니다.
     * */
    fun checkThenAction(context: Context, onAction: () -> Unit) {
        // Only a delete request asks for confirmation; every other state runs the action at once.
        if (info.getRequestState() == FavoriteRequestState.DELETE) {
            val textResId = when (type) {
                Type.BOARD -> R.string.FavoriteActionTemplateForBoard_confirm_off_follow
                Type.FRIEND -> R.string.FavoriteActionTemplateForFriend_confirm_off_follow
                else -> R.string.empty
            }
            // Only FRIEND has a description; BOARD and CAFE show an empty message.
            val descriptionResId = when (type) {
                Type.FRIEND -> R.string.FavoriteActionTemplateForFriend_confirm_off_follow_description
                else -> R.string.empty
            }

            CafeDialog.Builder(context)
                .setTitle(textResId)
                .setMessage(descriptionResId)
                .setPositiveButton(R.string.AlertDialog_select_button_ok) { _, _ -> onAction() }
                .setNegativeButton(R.string.AlertDialog_select_button_cancel) { dialog, _ -> dialog.dismiss() }
                .show()

        } else {
            onAction()
        }
    }

    /**
     * 게시판 즐겨찾기 / 알림 버튼 클릭에 대한 Tiara 로그를 전송합니다.
     * */
    fun sendTiara() {
        // Only board requests are logged; CAFE and FRIEND send nothing.
        if (type == Type.BOARD) {
            when (info.getActionState()) {
                // Add, request and delete favorite states all log the same favorite-button layer.
                FavoriteActionState.FAVORITE_ADD,
                FavoriteActionState.FAVORITE_REQUEST,
                FavoriteActionState.FAVORITE_DELETE -> TiaraUtil.click(
                    Section.cafe,
                    Page.slide_menu,
                    Layer.board_favorite_btn
                )

                // The three notification states share the notification-button layer; any other
                // action state is ignored.
                FavoriteActionState.NOTIFICATION_ADD,
                FavoriteActionState.NOTIFICATION_REQUEST,
                FavoriteActionState.NOTIFICATION_DELETE -> TiaraUtil.click(
                    Section.cafe,
                    Page.slide_menu,
                    Layer.board_noti_btn
                )

                else -> {}
            }
        }
    }

    /**
     * 즐겨찾기, 구독에 대한 타입을 명시합니다.
     * */
    enum class Type {
        /**
         * CAFE has no dedicated confirmation text or log event in this class.
         */
        CAFE,
        BOARD,
        FRIEND
    }

}
