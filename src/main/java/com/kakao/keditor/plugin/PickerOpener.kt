/*
 * Offers two ways of opening a picker. A Requester opens it directly, given an Activity and an
 * EventFlow. An IntentLauncher only builds the Intent and holds the launcher to start it with. The
 * sealed parent lets callers branch exhaustively over these two kinds.
 */
package com.kakao.keditor.plugin

import android.app.Activity
import android.content.Intent
import com.kakao.keditor.event.EventFlow
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

sealed class PickerOpener {

    abstract class Requester : PickerOpener() {
        abstract fun openPicker(activity: Activity, flow: EventFlow)
    }

    abstract class IntentLauncher : PickerOpener() {

        /**
         * Starts out null, and while it is null there is no launcher to start the picker Intent
         * with.
         */
        var pickerResultLauncher: ActivityResultLauncher<Intent>? = null

        abstract fun getPickerIntent(activity: AppCompatActivity): Intent
    }
}
