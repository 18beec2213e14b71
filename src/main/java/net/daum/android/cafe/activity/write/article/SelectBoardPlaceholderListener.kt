/*
 * Sets an editor paragraph's placeholder from the selected board: nickcover boards get the app's
 * nickcover board description, other boards the editor library's common input hint.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.R
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec
import net.daum.android.cafe.model.Board

class SelectBoardPlaceholderListener(private val selectedBoard: Board) : (ParagraphItemSpec) -> Unit {
    override fun invoke(it: ParagraphItemSpec) {
        it.setPlaceholderRes(if (selectedBoard.isNickcover) net.daum.android.cafe.R.string.setting_item_nickcover_board_desc else R.string.common_input_hint)
    }
}
