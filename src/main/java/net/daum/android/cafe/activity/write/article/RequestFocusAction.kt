/*
 * Posts an editor event asking the editor to move focus to its first text item.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest

internal val RequestFocusAction: () -> Unit = {
    KeEvent.postInScope(ViewRequest.RequestFocusToFirstTextItem)
}
