package unnamed

import android.view.View
import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl

/**
 * Click handlers of the create-cafe form: the clear buttons empty their field, a tap on a field's
 * wrapper focuses the field and opens the keyboard, and a tap on the background closes it.
 */
class ClearNameClickListener(private val binding: CreateCafeBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.createCafeForm.etName.setText("")
    }
}

class ClearAddressClickListener(private val binding: CreateCafeBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.createCafeForm.etAddress.setText("")
    }
}

class NameWrapperClickListener(
    private val binding: CreateCafeBinding,
    private val view: CreateCafeViewImpl,
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.createCafeForm.etName.requestFocus()
        view.showSoftKeyboard()
    }
}

class AddressWrapperClickListener(
    private val binding: CreateCafeBinding,
    private val view: CreateCafeViewImpl,
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.createCafeForm.etAddress.requestFocus()
        view.showSoftKeyboard()
    }
}

class BackgroundClickListener(private val view: CreateCafeViewImpl) : View.OnClickListener {
    override fun onClick(v: View) {
        view.hideSoftKeyboard()
    }
}
