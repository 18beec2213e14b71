package net.daum.android.cafe.activity.webbrowser

import android.app.Activity
import android.widget.Toast
import net.daum.android.cafe.R

/**
 * The university digital card check a certified table asks for. It only tells the user that the
 * check is not available: nothing is certified, and the table stays closed to the viewer.
 */
class DigitalCardChecker {
    fun checkToDigitalCard(activity: Activity) {
        Toast.makeText(activity, R.string.DigitalCardChecker_unavailable, Toast.LENGTH_SHORT).show()
    }
}
