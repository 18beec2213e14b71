/*
 * Wraps the OcafeInputTextLayout composable in a classic Android View so imperative code can
 * configure and drive a text field. Each setter writes a Compose snapshot state field, and Content
 * reads those fields, so a change recomposes the layout. Edits flow back through onTextChanged:
 * the new value is stored in inputText, handed to the doAfterTextChanged callback, then pushed
 * into a PublishSubject that onTextChangedWithDebounce exposes. Keyboard visibility is a boolean
 * state that a LaunchedEffect turns into show or hide calls on the software keyboard controller.
 * Leaving the composition completes the subject.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.ExtraButtonImage
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeInputTextLayout
import net.daum.android.cafe.v5.presentation.screen.composable.util.TextFieldFilter
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

class OcafeInputTextLayoutComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Kept so the setters can resolve string and color resources after construction.
     */
    private val viewContext: Context = context

    /**
     * Replaced whole both by setText and by every edit reported from the composable, so it always
     * holds the latest text and cursor.
     */
    private var inputText: TextFieldValue by mutableStateOf(TextFieldValue(""))
    private var inputTextStyle: TextStyle by mutableStateOf(
        TextStyle.Default.copy(
            color = Color(context.getColor(R.color.type_1)),
            fontSize = 15.sp
        )
    )
    private var hintText: String by mutableStateOf("")
    private var hintTextStyle: TextStyle by mutableStateOf(
        TextStyle.Default.copy(
            color = Color(context.getColor(R.color.type_4)),
            fontSize = 15.sp
        )
    )

    private var destValue: String by mutableStateOf("")
    private var destTextStyle: TextStyle by mutableStateOf(
        TextStyle.Default.copy(
            color = Color(context.getColor(R.color.type_1)),
            fontSize = 13.sp
        )
    )
    /**
     * The description that clearDesc restores. It is captured once at construction from the
     * initial empty text and style, and replaced only by a setDesc call with clearable = true. For
     * example, setDesc("A", clearable = true), then setDesc("B"), then clearDesc() shows "A"
     * again.
     */
    private var savedDesc: Pair<String, TextStyle> = destValue to destTextStyle

    private var extraButtonImage: ExtraButtonImage? by mutableStateOf(null)
    private var extraButtonEnabled: Boolean by mutableStateOf(true)

    /**
     * A plain field, not state, so assigning it alone triggers no recomposition; Content picks up
     * the current value only when it recomposes.
     */
    private var extraButtonClickListener: View.OnClickListener? = null

    /**
     * A snapshot list, so each addFilter recomposes the layout with the filter added. Filters only
     * accumulate here and are never removed.
     */
    private val textFilters = mutableStateListOf<TextFieldFilter>()

    private var maxCount: Int by mutableStateOf(0)
    private var maxLines: Int by mutableStateOf(1)
    private var scrollEnabled: Boolean by mutableStateOf(false)
    private var webLinksClickable: Boolean by mutableStateOf(false)
    private var focusRequester: FocusRequester by mutableStateOf(FocusRequester())
    private var keyboardOptions: KeyboardOptions by mutableStateOf(KeyboardOptions.Default)
    private var showKeyboard: Boolean by mutableStateOf(false)

    /**
     * Subscribers receive only the text emitted after they subscribe, and nothing is replayed.
     */
    private val textChangeSubject = PublishSubject.create<CharSequence>()
    private var textChangedAction: ((CharSequence) -> Unit)? = null

    fun addFilter(textFieldFilter: TextFieldFilter) {
        textFilters.add(textFieldFilter)
    }

    fun setText(text: String, setSelection: Boolean = false) {

        // With setSelection the cursor goes to the end, e.g. "abc" gives TextRange(3); otherwise
        // it sits at the start.
        val delimiter = if (setSelection) TextRange(text.length) else TextRange.Zero
        val newInputText = TextFieldValue(text, selection = delimiter)

        // Setting text here does not call textChangedAction or feed the subject; only edits coming
        // through onTextChanged do.
        inputText = newInputText
    }

    fun getInputText(): String {
        return inputText.text
    }

    fun setDesc(@StringRes it: Int, colorRes: Int = R.color.type_1, clearable: Boolean = false) {
        setDesc(viewContext.getString(it), colorRes, clearable)
    }

    fun setDesc(text: String, colorRes: Int = R.color.type_1, clearable: Boolean = false) {
        // Only the color is replaced, so the current font size (13 sp unless changed) is kept.
        val newDescTextStyle = destTextStyle.copy(color = Color(viewContext.getColor(colorRes)))

        destValue = text
        destTextStyle = newDescTextStyle

        if (clearable) {
            savedDesc = text to newDescTextStyle
        }
    }

    fun clearDesc() {
        destValue = savedDesc.first
        destTextStyle = savedDesc.second
    }

    fun setHint(@StringRes it: Int) {
        setHint(viewContext.getString(it))
    }

    fun setHint(text: String) {
        hintText = text
    }

    fun setMaxInputCount(value: Int) {
        maxCount = value
    }

    /**
     * scrollEnabled is never reset here, so a later setMaxInputLines changes the line count but
     * leaves scrolling on.
     */
    fun setMaxInputHeightWithLines(value: Int) {
        scrollEnabled = true
        maxLines = value
    }

    fun setMaxInputLines(value: Int) {
        maxLines = value
    }

    fun setDisabledEnter() {

        // The Done IME action replaces the whole KeyboardOptions, dropping any earlier options.
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
    }

    fun enableWebLinkUrls() {
        webLinksClickable = true
    }

    fun setEditTextConfig(textSize: Float, colorRes: Int) {
        inputTextStyle = inputTextStyle.copy(
            color = Color(viewContext.getColor(colorRes)),
            fontSize = textSize.sp
        )
    }

    fun setHintTextColor(colorResId: Int) {
        hintTextStyle = hintTextStyle.copy(color = Color(viewContext.getColor(colorResId)))
    }

    /**
     * Each call builds a new chain on the shared subject; onChanged runs for every value that
     * differs from the one before it and onDebounced only after debounceMills of quiet, e.g.
     * 500 ms by default.
     */
    fun onTextChangedWithDebounce(
        debounceMills: Long = 500,
        onChanged: (() -> Unit)? = null,
        onDebounced: (() -> Unit)? = null
    ): Observable<CharSequence> {

        // Every call returns a new chain on the one subject. distinctUntilChanged drops a value
        // equal to the one before it, so typing "a", then "ab", then deleting back to "a" emits
        // all three, but a repeat of the same text is skipped.
        return textChangeSubject
            .distinctUntilChanged()
            .doOnEach {
                // doOnEach also sees the completion notification, so onChanged and onDebounced
                // each run once more when the subject completes on dispose.
                onChanged?.invoke()
            }
            .debounce(debounceMills, TimeUnit.MILLISECONDS)
            .doOnEach {
                onDebounced?.invoke()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun doAfterTextChanged(action: (CharSequence) -> Unit) {
        // Only one action is held; a later call replaces the earlier one.
        textChangedAction = action
    }

    fun setBtnExtra(@DrawableRes resId: Int, @StringRes desc: Int, onClickListener: View.OnClickListener) {
        extraButtonImage = ExtraButtonImage(resId, desc)
        extraButtonClickListener = onClickListener
    }

    fun setBtnExtraEnabled(enable: Boolean) {
        extraButtonEnabled = enable
    }

    fun hideKeyboard(inputManager: InputMethodManager) {
        // Only flips state; the LaunchedEffect in Content performs the actual hide.
        showKeyboard = false
    }

    fun showKeyboard(inputManager: InputMethodManager) {

        fun requestFocusAndShowKeyboard(editText: OcafeInputTextLayoutComposeView) {
            // Focus is requested before the state flip, so the field is focused when the
            // LaunchedEffect shows the keyboard.
            editText.focusRequester.requestFocus()
            editText.showKeyboard = true
        }

        // Deferred by 100 ms on the view's message queue rather than run at once.
        postDelayed(
            {
                requestFocusAndShowKeyboard(this)
            }, 100
        )
    }

    @Composable
    override fun Content() {
        val softwareKeyboardController = LocalSoftwareKeyboardController.current

        // Keyed on Unit, so it is set up once per entry into composition. After disposal the
        // subject is completed, so later onNext calls emit nothing and existing debounced streams
        // stay finished.
        DisposableEffect(Unit, effect = {
            object : DisposableEffectResult {
                override fun dispose() {
                    textChangeSubject.onComplete()
                }
            }
        })

        // Reruns only when showKeyboard changes value, so two showKeyboard calls without a hide in
        // between show the keyboard once. If no controller is available, nothing happens.
        LaunchedEffect(showKeyboard) {
            softwareKeyboardController?.run {
                if (showKeyboard) {
                    show()
                } else {
                    hide()
                }
            }
        }
        CafeTheme {
            // All state read here is snapshot state except the click listener and callbacks, so
            // setter calls on those fields redraw the layout.
            OcafeInputTextLayout(
                text = inputText,
                textStyle = inputTextStyle,
                keyboardOptions = keyboardOptions,
                hintText = hintText,
                hintTextStyle = hintTextStyle,
                descText = destValue,
                descTextStyle = destTextStyle,
                extraButtonIcon = extraButtonImage,
                extraButtonEnabled = extraButtonEnabled,
                onExtraButtonClick = extraButtonClickListener,
                textFilters = textFilters,
                maxCount = maxCount,
                maxLines = maxLines,
                scrollEnabled = scrollEnabled,
                webLinksClickable = webLinksClickable,
                focusRequester = focusRequester,
                onTextChanged = {
                    inputText = it
                    textChangedAction?.invoke(it.text)
                    textChangeSubject.onNext(it.text)
                }
            )
        }
    }
}
