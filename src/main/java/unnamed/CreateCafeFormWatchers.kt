package unnamed

import android.text.Editable
import android.view.accessibility.AccessibilityEvent
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl

/**
 * The cafe name's byte limit: 60 bytes, as the older create screen (CreateViewCafeName) keeps it.
 */
private const val MAX_CAFE_NAME_BYTE_LENGTH = 60

/**
 * Trims the cafe name to its byte limit and updates the counter and the counter's spoken text
 * (the name's counterpart of CafeAddressWatcher).
 */
class CafeNameLengthWatcher(
    private val binding: CreateCafeBinding,
    private val view: CreateCafeViewImpl,
) : TextWatcherAdapter() {
    override fun afterTextChanged(editable: Editable) {
        val form = binding.createCafeForm
        CafeTextUtils.limitByteLength(form.etName, form.tvNameCharCounter, MAX_CAFE_NAME_BYTE_LENGTH)
        form.llNameCounter.contentDescription =
            view.activity.getString(R.string.acc_input_text_description) + form.tvNameCharCounter.text + form.tvNameMax.text
    }
}

/**
 * Colours the name counter: the sub colour while the name is empty, the main colour once there is
 * input (the name's counterpart of CafeAddressTextWatcher2).
 */
class CafeNameValidationWatcher(
    private val binding: CreateCafeBinding,
    private val view: CreateCafeViewImpl,
) : TextWatcherAdapter() {
    override fun afterTextChanged(editable: Editable) {
        binding.createCafeForm.tvNameCharCounter.setTextColor(if (editable.isEmpty()) view.textSubColor else view.textMainColor)
    }
}

/**
 * An agreement switch of the form changed ([index] 0 the private duty switch, 1 the cafe terms
 * switch): the keyboard closes, and the switch's row, which screen readers read with its state
 * (AccessibilityDelegate), tells them that its content changed.
 */
class ProvisionCheckedListener(
    private val view: CreateCafeViewImpl,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        view.hideSoftKeyboard()
        val form = view.binding.createCafeForm
        val row = if (index == 0) form.llAgreeToObligation else form.llAgreeToCafeTerms
        row.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }
}
