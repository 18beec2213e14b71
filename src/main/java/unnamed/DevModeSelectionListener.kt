package unnamed

import android.content.DialogInterface
import net.daum.android.cafe.activity.setting.LabSettingFragment
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.DevMode

/**
 * The dev mode choice of the lab settings' single-choice dialog (DevModeClickListener opens it):
 * the chosen DevMode is stored and shown on the row. [kind] is the number the app gives this
 * listener (1); it has no other use.
 */
class DevModeSelectionListener(private val kind: Int, private val fragment: LabSettingFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val mode = DevMode[which]
        AppSettings.INSTANCE.setDevMode(mode)
        fragment.binding?.viewSettingDevMode?.setValue(fragment.devModeArray[which])
    }
}
