package net.daum.android.cafe.v5.presentation.screen.otable.comment

/**
 * Hilt's injection of OtableCommentWriterView's @Inject fields; the view-with-fragment component
 * (built by unnamed/FragmentComponentImpl.viewWithFragmentComponentBuilder) implements it and
 * CommentWriterContainerView calls it when the writer is built.
 */
interface OtableCommentWriterView_GeneratedInjector {
    fun injectOtableCommentWriterView(view: OtableCommentWriterView)
}
