package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.daum.android.cafe.R
import net.daum.android.cafe.util.setting.AppSettings

/**
 * Offered once on the lock screen when the device has a fingerprint but the app does not use it
 * yet. "Use" turns fingerprint unlock on and reports RECOMMEND_USE_FINGERPRINT_DIALOG_REQUEST_KEY
 * with USE_FINGER_PRINT (FingerprintRecommendClickListener); "Not now" only marks the offer as
 * seen.
 */
class FingerprintRecommendDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fingerprint_recommend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.dialog_fingerprint_recommend_button_use)
            ?.setOnClickListener(FingerprintRecommendClickListener(this))
        view.findViewById<View>(R.id.dialog_fingerprint_recommend_button_later)?.setOnClickListener {
            AppSettings.setClosedFirstFingerprintAuth()
            dismiss()
        }
    }

    companion object {
        val TAG: String = FingerprintRecommendDialog::class.java.name

        fun newInstance(): FingerprintRecommendDialog = FingerprintRecommendDialog()
    }
}
