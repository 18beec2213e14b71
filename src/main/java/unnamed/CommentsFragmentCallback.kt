/*
 * Runs one of four fragment reactions, chosen by caseId, and casts its untyped argument to suit
 * each case. Case 0 highlights a target comment or scrolls to it. Case 1 attaches a picked image
 * to the writer. Case 2 turns a comment menu event into a view-model action plus a click log. Any
 * other case returns whether the writer view has window focus. Every case reaches the fragment's
 * adapter, binding, view model and controllers through `fragment.run`.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page

class CommentsFragmentCallback(
    val fragment: CommentsFragment,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * The casts check only the outer type, so list element types are not verified here. A wrong
     * outer type throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> {
            it as List<CommentListItem>
            fragment.run {
                commentsAdapter.apply {
                    // A target sequence of 0 means there is no target, so the whole search is
                    // skipped.
                    targetSeq.takeIf { it != 0 }?.let { targetCommentSeq ->
                        var activeItemView: View? = null
                        var activeItemPosition = -1
                        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
                        // Both positions are -1 when no items are laid out, and the guard below
                        // rejects that case.
                        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
                        // 화면에 보이는 범위에서 대상 댓글을 먼저 찾는다
                        if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0 && firstVisibleItemPosition <= lastVisibleItemPosition) {
                            for (visibleItemPosition in firstVisibleItemPosition..lastVisibleItemPosition) {
                                // Matches the adapter's item id against the target sequence
                                // widened to Long.
                                if (getItemId(visibleItemPosition) == targetCommentSeq.toLong()) {
                                    activeItemView = lm.findViewByPosition(visibleItemPosition)
                                    activeItemPosition = visibleItemPosition
                                    break
                                }
                            }
                        }
                        val isActiveItemView: Boolean
                        // When the target is not on screen, its position comes from the adapter's
                        // full current list. If it is not found, the position stays -1 and nothing
                        // below runs.
                        if (activeItemView == null) {
                            // 보이는 범위에 없으면 전체 목록에서 위치를 찾는다
                            val firstIndex = currentList.indexOfFirst {
                                ((it as? CommentListItem.CommentItem)?.comment?.seq == targetSeq)
                            }
                            if (firstIndex >= 0) {
                                activeItemPosition = firstIndex
                            }
                            // An off-screen target is never highlighted directly. It is scrolled
                            // to instead.
                            isActiveItemView = false
                        } else {
                            val location = IntArray(2)
                            activeItemView.getLocationOnScreen(location)
                            val bottom = location[1] + activeItemView.height
                            binding.writerView.getLocationOnScreen(location)
                            // Compares the item's bottom edge on screen with the writer view's top
                            // edge. For example, a bottom of 900 and a writer top of 1000 give
                            // -100 <= 0, so the item lies fully above the input area.
                            isActiveItemView = bottom - location[1] <= 0
                        }
                        // 대상 댓글이 입력창 위에 보이면 하이라이트, 아니면 해당 위치로 스크롤
                        if (activeItemPosition != -1) {
                            if (isActiveItemView) {
                                commentsAdapter.setHighlightCommentId(targetCommentSeq)
                            } else {
                                fragment.smoothScrollToPosition(activeItemPosition, true, fragment.hasTargetSeq)
                            }
                            // The flag is cleared only once the target was located. An update that
                            // does not yet contain the target leaves the flag set.
                            fragment.hasTargetSeq = false
                        }
                    }
                }
            }
            Unit
        }

        1 -> {
            it as List<String>
            fragment.run {
                // Only the first path is attached, and an empty list throws.
                writerController.attachImage(it[0])
            }
            Unit
        }

        2 -> {
            it as CommentMenuEvent
            fragment.run {
                when (it) {
                    is QuickMenuEvent -> {
                        CafeTiaraLogger.click(tiaraSection, Page.comment_view_tab, Layer.quickmenu_btn)
                    }

                    is ArticleViewEvent -> {
                        activityViewModel.openArticle()
                        CafeTiaraLogger.click(tiaraSection, Page.comment_view_tab, Layer.article_view_btn)
                    }

                    is FirstCommentEvent -> {
                        activityViewModel.toFirstComment()
                        CafeTiaraLogger.click(tiaraSection, Page.comment_view_tab, Layer.first_comment_btn)
                    }

                    is WriteFormEvent -> {
                        activityViewModel.openWriteForm()
                        CafeTiaraLogger.click(tiaraSection, Page.comment_view_tab, Layer.comment_write_btn)
                    }

                    is Refresh -> {
                        activityViewModel.refreshAll()
                        CafeTiaraLogger.click(tiaraSection, Page.comment_view_tab, Layer.refresh_btn_2)
                    }
                }
                // The main tab bar is toggled only for the quick-menu event. Every other event
                // passes false.
                mainTabBarController.toggleOrGone(it == QuickMenuEvent)
            }
            Unit
        }

        else -> {
            it as Long
            fragment.run {
                // This case returns the writer's focus state as a Boolean, while the other cases
                // return Unit.
                binding.writerView.hasWindowFocus()
            }
        }
    }
}
