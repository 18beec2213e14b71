package unnamed

import android.view.View
import net.daum.android.cafe.R

/**
 * What a screen reader reads for an agreement row of the create-cafe form: the row's text and
 * whether its switch is on. [index] 0 is the cafe terms row, 1 the private duty (obligation) row.
 */
class AccessibilityDelegate(
    private val binding: CreateCafeBinding,
    private val index: Int,
) : (View) -> String? {

    override fun invoke(host: View): String? {
        val form = binding.createCafeForm
        val (label, switch) = if (index == 0) {
            form.tvAgreeToCafeTerms to form.cbTermsAccept
        } else {
            form.tvAgreeToObligation to form.cbPrivateDutyAccept
        }
        val format = if (switch.checked) {
            R.string.CreateCafe_accessibility_checked
        } else {
            R.string.CreateCafe_accessibility_unchecked
        }
        return host.context.getString(format, label.text.toString())
    }
}
