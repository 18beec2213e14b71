/*
 * Connects a comment writer view to its view model and a callback listener. It opens the writer
 * for a new comment, a reply or an edit once the window has focus, hides it on back press or after
 * results, and reacts to view-model events. The constructor installs a CommentWriterEventListener
 * on the writer. lazyInit must then be called to hook up photo-pick results and start collecting
 * events. pickPhotoProcessorFactory must be set before that, because the lazy processor reads it.
 * Showing the writer hides the tab bar, and hiding it shows the tab bar again.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import net.daum.android.cafe.activity.photo.PickPhotoProcessor
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

class OtableCommentWriterViewDelegator(
    val fragment: CafeNewBaseFragment,
    val viewModel: OtableWriteCommentViewModel,
    val listener: OtableCommentCallback,
    val commentWriter: OtableCommentWriterView,
    val tableId: Long,
) {

    companion object {
        const val MAX_IMAGE_ATTACH_COUNT = 5
    }

    init {
        commentWriter.listener = CommentWriterEventListener(this)
    }

    /**
     * Holds the pending focus-polling subscription. Each runWhenWindowFocused call disposes the
     * previous one, so only the latest request can still run.
     */
    private var pendingSubscription: Disposable? = null

    /**
     * Built on first access from pickPhotoProcessorFactory. Touching it before that lateinit is
     * assigned throws UninitializedPropertyAccessException.
     */
    internal val pickPhotoProcessor: PickPhotoProcessor by lazy {
        pickPhotoProcessorFactory.create(fragment)
    }

    lateinit var pickPhotoProcessorFactory: PickPhotoProcessorFactory

    /**
     * The runnable always runs before the writer is displayed and the tab bar hidden. If focus
     * does not arrive within the 20 ticks (about one second), nothing runs and the writer stays as
     * it was. Errors go to the empty handler.
     */
    fun runWhenWindowFocused(runnable: Runnable) {
        pendingSubscription?.dispose()
        if (commentWriter.hasWindowFocus()) {
            runnable.run()
            commentWriter.display(true)
            listener.hideTabBar()
            return
        }

        // Poll for window focus up to 20 times, 50 ms apart, and run once it is gained.
        pendingSubscription = Observable.interval(50, TimeUnit.MILLISECONDS)
            .take(20)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { commentWriter.hasWindowFocus() }
            .take(1)
            .subscribe({
                runnable.run()
                commentWriter.display(true)
                listener.hideTabBar()
            }, { })
    }

    /**
     * Returns true only when a showing writer was hidden; the back press is then consumed and the
     * tab bar restored. Returns false so the caller handles the press.
     */
    fun handleOnBackPressed(): Boolean =
        if (commentWriter.ifShowingThenHide()) {
            listener.showTabBar()
            true
        } else {
            false
        }

    fun hideWriteForm() {
        listener.showTabBar()
        commentWriter.display(false)
    }

    fun lazyInit() {
        pickPhotoProcessor.setPickPhotoResultListener(PickPhotoResultListener(this))
        observeViewModel()
    }

    fun observeViewModel() {
        // Create and update successes both close the form and stop the submit progress before the
        // listener is told. This lets the listener see the final comment with the writer already
        // hidden.
        viewModel.onCreatedCommentEvent.launchWithLifecycle(fragment) {
            hideWriteForm()
            commentWriter.setSubmitProgress(false)
            listener.onCreatedComment(it)
        }

        viewModel.onUpdatedCommentEvent.launchWithLifecycle(fragment) { (comment, flag) ->
            hideWriteForm()
            commentWriter.setSubmitProgress(false)
            listener.onUpdatedComment(comment, flag)
        }

        viewModel.onDeletedCommentEvent.launchWithLifecycle(fragment) {
            listener.onDeletedComment(it)
        }

        // On update failure the form is closed and progress stopped, but the listener is not
        // notified.
        viewModel.onErrorUpdatedComment.launchWithLifecycle(fragment) {
            hideWriteForm()
            commentWriter.setSubmitProgress(false)
        }

        // The form stays open here. Only the progress stops and the flagged images are marked, so
        // the user can replace them and submit again.
        viewModel.onDetectBlackImagesEvent.launchWithLifecycle(fragment) { blackImages ->
            commentWriter.setSubmitProgress(false)
            commentWriter.markBlackImages(blackImages)
        }
    }

    fun removeComment(comment: OtablePostComment) {
        viewModel.delete(comment.toRequestCommentId())
    }

    /**
     * With hasKeyboard false the edit text gets focus without opening the keyboard.
     */
    fun showCommentModifyView(comment: OtablePostComment, hasKeyboard: Boolean = true) {
        val modifyAction = Runnable {
            // The edited comment fills the text and the attachments (see originComment).
            commentWriter.originComment = comment
            if (hasKeyboard) commentWriter.showKeyboard(true) else commentWriter.requestEditTextFocus()
        }
        runWhenWindowFocused(modifyAction)
    }

    /**
     * This does not go through runWhenWindowFocused, so it neither calls display(true) nor hides
     * the tab bar. The optional action runs only after the reply target is set.
     */
    fun showCommentReplyView(comment: OtablePostComment, action: (() -> Unit)? = null) {
        val showReplyAction = {
            commentWriter.parentComment = comment
            commentWriter.showKeyboard(true)
            action?.invoke()
        }

        // Switching to a different reply target asks for confirmation first. Cancel does nothing,
        // so the current target is kept.
        if (commentWriter.needToConfirmToChangingReplyTarget(comment.commentId)) {
            val confirmAction: () -> Unit = { showReplyAction.invoke() }
            val cancelAction = { }
            viewModel.showReplyTargetChangedAlert(
                doOnOk = confirmAction,
                doOnCancel = cancelAction
            )
        } else {
            showReplyAction.invoke()
        }
    }

    fun showCommentWriteView() {
        runWhenWindowFocused {
            commentWriter.showKeyboard(true)
        }
    }

    /**
     * The alert itself is shown by the page's common event collector (the view model is registered
     * with it); the writer stops its submit progress so the comment can be sent again.
     */
    fun showAlertMessage(message: CafeStateViewModel.AlertMessage) {
        commentWriter.setSubmitProgress(false)
    }
}
