package net.daum.android.cafe.v5.presentation.screen.otable.comment

import com.kakao.emoticon.model.EmoticonViewParam
import com.kakao.emoticon.ui.KeyboardEmoticonManager
import unnamed.ContextUtils
import unnamed.EmoticonClickCallback

/** Attaches the emoticon chosen on the keyboard to the table comment writer, then refreshes its state. */
class EmoticonListenerAdapter(private val view: OtableCommentWriterView) : EmoticonClickCallback {
    override fun onEmoticonClick(emoticonViewParam: EmoticonViewParam) {
        view.attachLayout.setEmoticonViewParam(emoticonViewParam)
        view.updateSubmitEnabled()
        view.updateStateText()
    }

    /** Double clicks are ignored. */
    override fun onEmoticonDoubleClick(emoticonViewParam: EmoticonViewParam) {
    }
}

/** The emoticon keyboard of a table comment writer, in the writer's activity. */
fun createKeyboardEmoticonManager(view: OtableCommentWriterView): KeyboardEmoticonManager =
    KeyboardEmoticonManager(ContextUtils.scanForActivity(view.context), view.createEmoticonListener())
