/*
 * Converts a loaded post model into PostInfo and publishes page type state, then post info, then
 * clears the error layout, and finally loads the latest comment ID.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.domain.model.WebViewPostModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

internal class LoadPostCollector(private val vm: OtablePostViewModel) : suspend (WebViewPostModel) -> Unit {

    override suspend fun invoke(model: WebViewPostModel) {
        val postInfo = PostInfo.from(model)

        vm.emit(
            vm.pageTypeEvent,
            PostPageState.from(
                postInfo = postInfo,
                isNormalViewType = vm.isNormalViewType(),
                viewType = vm.viewType
            )
        )

        vm.emit(vm.postInfoFlow, postInfo)

        // NONE clears any error layout left by an earlier failed load.
        vm.emit(vm.errorLayoutStatusFlow, ErrorLayoutType.NONE)

        vm.loadAndUpdateLatestCommentId(postInfo.latestCommentId)
    }
}
