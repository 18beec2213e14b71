/*
 * Turns an error from an Rx stream into article-list UI state by posting to the view model's
 * LiveData events and setting the bottom tab bar. The error is cast to Throwable, so any other
 * value throws ClassCastException. When errorKind equals ARTICLE_LIST_ERROR, the loading
 * indicators are closed first and permission failures get a dedicated no-permission layout. Any
 * other errorKind falls through to the generic branch.
 */
package net.daum.android.cafe.activity.cafe.articlelist

import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import io.reactivex.functions.Consumer
import net.daum.android.cafe.R

class ArticleListErrorConsumer(private val viewModel: ArticleListViewModel, private val errorKind: Int) :
    Consumer<Any> {
    override fun accept(error: Any) {
        val e = error as Throwable
        when (errorKind) {
            ARTICLE_LIST_ERROR -> {
                viewModel.initLoadingEvent.postValue(InitLoadingStatus.Done)
                viewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                val exceptionCode = ExceptionCode.getExceptionCode(e)
                // Because && binds tighter than ||, this reads as NestedCafeException and ((board
                // not valid and not readable) or not authenticated). An invalid board that canRead
                // still allows therefore takes the generic branch.
                if (e is NestedCafeException &&
                    (exceptionCode.isBoardNotValidException && !ArticleListViewModel.canRead(e.board, e.member)
                            || ExceptionCode.MCAFE_NOT_AUTHENTICATED == exceptionCode)
                ) {
                    // The tab bar is always hidden for the no-permission layout, whatever
                    // isHideTabbarException says.
                    viewModel.setBottomTabBarVisible(false)
                    viewModel.errorLayoutTypeEvent.postValue(
                        ErrorLayoutType.getNoPermLayout(
                            e.cafeInfo,
                            e.board,
                            e.member,
                            R.string.MCAFE_NOT_AUTHENTICATED
                        )
                    )
                } else {
                    viewModel.errorLayoutTypeEvent.postValue(exceptionCode.errorLayoutTypeForBoard)
                    // The exception code decides the tab bar: it is visible unless the code is
                    // marked to hide it.
                    val visible = !exceptionCode.isHideTabbarException
                    viewModel.setBottomTabBarVisible(visible)
                }
            }
            else -> {
                // Other errors only show the error layout; the loading indicators are left as they are.
                val exceptionCode = ExceptionCode.getExceptionCode(e)
                viewModel.errorLayoutTypeEvent.postValue(exceptionCode.errorLayoutTypeForBoard)
                val visible = !exceptionCode.isHideTabbarException
                viewModel.setBottomTabBarVisible(visible)
            }
        }
    }

    companion object {
        /**
         * Only value that selects the article-list branch; every other errorKind uses the generic
         * path.
         */
        private const val ARTICLE_LIST_ERROR = 0
    }

}
