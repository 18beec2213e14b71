package net.daum.android.cafe.v5.presentation.screen.otable.comment

import javax.inject.Inject
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory
import net.daum.android.cafe.v5.presentation.screen.otable.OtableBaseFragment

/**
 * Builds the comment writer's delegator of a table page (post or comments) with the injected
 * photo picker factory; the page gets the writer's callbacks and gives its table.
 */
class OtableCommentWriterViewDelegatorFactory @Inject constructor(
    private val pickPhotoProcessorFactory: PickPhotoProcessorFactory,
) {
    fun <F> create(
        fragment: F,
        viewModel: OtableWriteCommentViewModel,
        commentWriter: OtableCommentWriterView,
    ): OtableCommentWriterViewDelegator where F : OtableBaseFragment, F : OtableCommentCallback =
        OtableCommentWriterViewDelegator(fragment, viewModel, fragment, commentWriter, fragment.requireTableId()).also {
            it.pickPhotoProcessorFactory = pickPhotoProcessorFactory
        }
}
