/*
 * A comment composer view that takes text, image attachments and emoticons, and turns them into a
 * create, reply or modify request through buildRequest. The host sets parentComment to reply and
 * originComment to edit; property observers refresh the state label and, for edits, load the old
 * content into the editor. onAttachedToWindow must run before most methods, because it creates
 * attachLayout, inserts it into the parent ConstraintLayout above this view, and wires all click
 * handlers. The submit button's enabled state is cached in submitEnabled and recomputed whenever
 * text, attachments or black-image marks change.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import net.daum.android.cafe.widget.commentwriter.view.CommentAttachLayout
import com.jakewharton.rxbinding2.view.RxView
import net.daum.android.cafe.widget.KeyboardDetectorLayout
import com.kakao.emoticon.ui.KeyboardEmoticonManager
import unnamed.ArticleViewVisibilityListener2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterBinding
import javax.inject.Inject
import net.daum.android.cafe.R
import unnamed.applyHintTextSize
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.extension.onClick
import unnamed.ContextUtils
import unnamed.EmoticonClickCallback
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.model.commentwrite.CommentAttachment
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.domain.model.error.BlackImageModel
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.request.CommentRequest
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@AndroidEntryPoint
@WithFragmentBindings
class OtableCommentWriterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CommentWriterContainerView(context, attrs, defStyle) {

    /**
     * Inflation happens on first access, and it also inflates the emoticon panel into the
     * binding's emoticonLayout, so keyboardEmoticonManager is created at the same time.
     */
    private val binding by lazy { inflateBinding() }
    private val keyboardEmoticonManager by lazy { createKeyboardEmoticonManager(this) }

    var listener: CommentWriterListener? = null
    @Inject
    lateinit var inputManager: InputMethodManager
    /**
     * Created in onAttachedToWindow; any call that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var attachLayout: CommentAttachLayout

    /**
     * Assigning either comment runs its observer below, so the state label stays in sync without
     * an explicit call.
     */
    var parentComment: OtablePostComment? by ParentCommentObserver(this)
    var originComment: OtablePostComment? by OriginCommentObserver(this)

    /**
     * Last enabled state pushed to the submit button; the text watcher compares against it to skip
     * redundant updates.
     */
    private var submitEnabled = false
    @Inject
    lateinit var fragment: Fragment

    var commentWriteViewStateListener: ArticleViewVisibilityListener2? = null

    fun createEmoticonListener(): EmoticonClickCallback = EmoticonListenerAdapter(this)

    fun buildRequest(): CommentRequest {
        val content = binding.commentWriterEditContent.text.toString()
        val attachments = attachLayout.getAllAttachObjects()
        // "0" means there is no parent comment to reply to
        val parentCommentId = parentComment?.commentId ?: "0"

        // Editing takes priority over replying: with originComment set, the request is always
        // Modify, and the parent id is passed along. Example: originComment null and parentComment
        // id "12" gives Reply(content, attachments, "12"); both null gives Create.
        return when {
            originComment != null -> {
                CommentRequest.Modify(
                    originCommentId = originComment!!.commentId,
                    content = content,
                    attachObjects = attachments,
                    parentCommentId = parentCommentId,
                )
            }

            parentCommentId != "0" -> {
                CommentRequest.Reply(content, attachments, parentCommentId)
            }

            else -> {
                CommentRequest.Create(content, attachments)
            }
        }
    }

    fun display(show: Boolean) {
        visibility = if (show) VISIBLE else GONE

        if (show) {
            commentWriteViewStateListener?.onShow()
        } else {
            commentWriteViewStateListener?.onHide()
        }

        // Hiding discards the draft. resetFieldData runs before the text is cleared, and nulling
        // originComment already sets the editor text through its observer.
        if (!show) {
            fold()
            resetFieldData()
            updateSubmitState(false)
            binding.commentWriterEditContent.text.clear()
            attachLayout.clear()
        }
    }

    /**
     * Collapses input aids without clearing the draft, and resets the emoticon icon to its off
     * state.
     */
    fun fold() {
        hideKeyboard()
        binding.emoticonLayout.setGone()
        binding.commentWriterImageEmoticon.setImageResource(R.drawable.ico_56_emoticon_off)
    }

    /**
     * Called from onAttachedToWindow, so each attach adds another TextWatcher and click handlers
     * to the same views.
     */
    fun initView() {
        isDuplicateParentStateEnabled = false
        setBackgroundResource(R.drawable.selector_white_selected_bgmyitem)
        binding.commentWriterEditContent.applyHintTextSize("", R.string.OtableCommentsActivity_hint)
        binding.commentWriterEditContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val input = editable.toString()
                binding.commentWriterEditContent.applyHintTextSize(input, R.string.OtableCommentsActivity_hint)

                // Text or an attachment is enough to submit here. Black images are only considered
                // in updateSubmitEnabled.
                val enabled = input.isNotEmpty() || attachLayout.hasAttach()
                if (submitEnabled != enabled) {
                    submitEnabled = enabled
                    updateSubmitState(enabled)
                    updateStateText()
                }

                // Trimming to 600 characters runs after the state check, on every edit.
                CafeTextUtils.limitEditTextByCharLength(binding.commentWriterEditContent, 600)
            }
        })

        RxView.focusChanges(binding.commentWriterEditContent).subscribe { }

        binding.commentWriterTextState.onClick {
            listener?.onUserMentionButtonClick()

            // Mention clicks are logged as modify when editing, as a reply mention when only a
            // parent is set, and otherwise as a plain write. The literal string "null" is sent
            // when there is no target id.
            val (actionType, targetId) = when {
                originComment != null -> TiaraStringResource.MODIFY_MENTION to (originComment?.commentId ?: "null")
                originComment == null && parentComment != null -> TiaraStringResource.WRITE_MENTION to (parentComment?.commentId ?: "null")
                else -> TiaraStringResource.WRITE to "null"
            }


            TiaraTracker.click(
                Section.table,
                Page.comment_write,
                Layer.mention_btn,
                actionType,
                targetId
            )
        }

        binding.commentWriterImagePhoto.onClick {
            listener?.onAddImageButtonClick()
            TiaraTracker.click(Section.table, Page.comment_write, Layer.img_add_btn)

        }

        binding.commentWriterEditContent.onClick {
            hideEmoticonAndShowAttachments()
        }

        binding.commentWriterImageEmoticon.onClick {
            toggleEmoticonKeyboard()
        }

        binding.commentWriterSubmitText.onClick {
            listener?.onSubmit(originComment)
            TiaraTracker.click(
                Section.table,
                Page.comment_write,
                Layer.post_btn,
                when {
                    parentComment == null -> TiaraStringResource.WRITE_COMMENT
                    parentComment != null -> TiaraStringResource.WRITE_REPLY
                    originComment != null -> TiaraStringResource.MODIFY_COMMENT
                    else -> TiaraStringResource.WRITE
                },
                when {
                    parentComment == null -> "null"
                    parentComment != null -> parentComment?.commentId ?: ""
                    originComment != null -> originComment?.commentId ?: ""
                    else -> "null"
                },
            )
        }
    }

    private fun inflateBinding(): OtableCommentWriterBinding {
        // Inflates from the enclosing activity's context and attaches the layout directly to this
        // view.
        val layoutInflater = LayoutInflater.from(ContextUtils.scanForActivity(context))
        return OtableCommentWriterBinding.inflate(layoutInflater, this, true).also {
            keyboardEmoticonManager.inflateEmoticonLayout(it.emoticonLayout)
        }

    }

    fun attachImages(imageList: List<CommentAttachment>) {
        attachLayout.addMultipleAttachImages(imageList)
        // The 100 ms delay lets the layout settle after new attachments before focus and the soft
        // keyboard are requested.
        showKeyboard(false)
        updateSubmitEnabled()
        updateStateText()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView()

        // The parent must be a ConstraintLayout, otherwise this cast throws.
        val parent = parent as ConstraintLayout
        attachLayout = CommentAttachLayout(context)
        attachLayout.id = R.id.attached_layout

        // ConstraintSet.clone requires every child to have an id, so an id-less
        // KeyboardDetectorLayout is given one before cloning.
        parent.children.forEach {
            if (it is KeyboardDetectorLayout && it.id == -1) it.id = R.id.keyboard_detector_layout
        }

        parent.addView(attachLayout)

        // Pins the attachment strip to the parent's full width, with its bottom on this view's
        // top, so it sits directly above the composer.
        ConstraintSet().apply {
            clone(parent)
            connect(attachLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(attachLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(attachLayout.id, ConstraintSet.BOTTOM, id, ConstraintSet.TOP)
            applyTo(parent)
        }

        attachLayout.setChildClickListener {
            listener?.onAttachImageClick(it, attachLayout)

            // An empty string is logged as the click target id when not editing.
            val clickId = originComment?.commentId ?: ""
            TiaraTracker.click(
                Section.table,
                Page.comment_write,
                if (originComment != null) Layer.comment_modify_btn else Layer.img_add_btn,
                clickId
            )
        }

        // Syncs the button and label with any draft or attachments that exist at attach time.
        updateSubmitEnabled()
        updateStateText()
    }

    fun isSubmitProgressing() = binding.commentWriterSubmit.isProgressing

     fun hideKeyboard() {
        inputManager.hideSoftInputFromWindow(binding.commentWriterEditContent.windowToken, 0)
    }

     fun setSubmitProgress(isProgressing: Boolean) {
        binding.commentWriterSubmit.isProgressing = isProgressing
    }

    fun clearInput() {
        binding.commentWriterEditContent.setText("")
    }

    fun updateSubmitEnabled() {
        // Submission needs text or an attachment, and no attachment may be marked as a black
        // image. For example, one flagged image with no text gives false.
        val enabled = (CafeTextUtils.isNotEmpty(binding.commentWriterEditContent.text.toString()) ||
            attachLayout.hasAttach()) && !attachLayout.hasBlackImages()
        updateSubmitState(enabled)
        submitEnabled = enabled
    }

    fun updateSubmitState(enabled: Boolean) {
        binding.commentWriterSubmitText.isEnabled = enabled
        binding.commentWriterSubmitText.setTypeface(if (enabled) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    /**
     * Images are marked only when the list is non-empty, but the enabled state is recomputed and
     * the keyboard hidden in every case.
     */
    fun markBlackImages(blackImages: List<BlackImageModel>) {
        if (blackImages.isNotEmpty()) attachLayout.markBlackImages(blackImages.toMutableList())
        updateSubmitEnabled()
        hideKeyboard()
    }

    private fun toggleEmoticonKeyboard() {
        // Emoticon toggling is ignored while a submit is in progress.
        if (isSubmitProgressing()) return

        // Closing the emoticon panel swaps back to the attachment strip and the soft keyboard
        // immediately.
        if (keyboardEmoticonManager.isShowing) {
            keyboardEmoticonManager.hide()
            hideEmoticonAndShowAttachments()
            showKeyboard(true)
        } else {
            keyboardEmoticonManager.show()
        }

        TiaraTracker.click(Section.table, Page.comment_write, Layer.emoticon_add_btn)
    }

    fun showKeyboard(isImmediately: Boolean) {
        // Runs on a posted message, so focus and the keyboard request happen after the current
        // frame's work rather than inside this call.
        postDelayed({
            if (context != null) {
                binding.commentWriterEditContent.requestFocus()
                inputManager.showSoftInput(binding.commentWriterEditContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }, if (isImmediately) 0L else 100L)
    }

    fun show() {
        keyboardEmoticonManager.show()
    }

    fun requestEditTextFocus() {
        binding.commentWriterEditContent.requestFocus()
    }

    /**
     * No confirmation is needed when the target is already the current parent. Otherwise a
     * non-empty draft needs it. Example: parent "5" and target "5" gives false; target "7" with
     * draft "hi" gives true.
     */
    fun needToConfirmToChangingReplyTarget(targetCommentId: String): Boolean {
        if (parentComment != null && parentComment?.commentId == targetCommentId) return false
        return binding.commentWriterEditContent.text.isNotEmpty()
    }

    fun hideEmoticonAndShowAttachments() {
        keyboardEmoticonManager.hideIfShowing()
        attachLayout.showIfHasAttach()
    }

    /**
     * A reply target's nickname wins over the editing, writing or default labels. The label is
     * tappable only with a nickname or while editing.
     */
    fun updateStateText() {
        val isEditing = originComment != null

        val targetNickname = parentComment?.writer?.nickname ?: ""
        val isClickable = targetNickname.isNotEmpty() || isEditing
        binding.commentWriterTextState.isClickable = isClickable
        if (targetNickname.isNotEmpty()) {
            // The nickname is HTML-decoded before being shown as "@name".
            val nicknameHtml = parentComment?.writer?.nickname?.fromHtml()?.toString() ?: ""
            binding.commentWriterTextState.text = String.format("@%s", nicknameHtml)
        } else {
            val stringId = when {
                isEditing -> R.string.CommentWriter_state_editing
                submitEnabled -> R.string.CommentWriter_state_writing
                else -> R.string.CommentWriter_state_default
            }
            binding.commentWriterTextState.setText(stringId)
        }
    }

    /**
     * Returns true only when the view was visible and has just been hidden and reset.
     */
    fun ifShowingThenHide(): Boolean {
        if (isVisible()) {
            display(false)
            return true
        }
        return false
    }

    /**
     * Both assignments trigger their observers, so the label refreshes and the editor text is
     * replaced by the null content.
     */
    fun resetFieldData() {
        parentComment = null
        originComment = null
        submitEnabled = false
    }

    fun getAttachImageCount() = attachLayout.getAttachImageCount()

    private class ParentCommentObserver(
        private val view: OtableCommentWriterView,
    ) : ObservableProperty<OtablePostComment?>(null) {
        // Only refreshes the label; the editor text is left untouched when the reply target
        // changes.
        override fun afterChange(property: KProperty<*>, old: OtablePostComment?, new: OtablePostComment?) {
            view.updateStateText()
        }
    }

    private class OriginCommentObserver(
        private val view: OtableCommentWriterView,
    ) : ObservableProperty<OtablePostComment?>(null) {
        /**
         * Loads the edited comment's text and attachments into the editor. Setting null empties
         * the text but leaves existing attachments in place.
         */
        override fun afterChange(property: KProperty<*>, old: OtablePostComment?, new: OtablePostComment?) {
            view.binding.commentWriterEditContent.setText(new?.content)
            new?.attachments?.let { view.attachLayout.restoreFromOtableAttachments(it) }
            view.updateStateText()
        }
    }
}
