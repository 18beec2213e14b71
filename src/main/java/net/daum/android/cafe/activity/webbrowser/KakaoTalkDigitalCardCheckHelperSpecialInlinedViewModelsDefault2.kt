/*
 * Function object that, each time it is invoked, returns the given activity's view model store.
 */
package net.daum.android.cafe.activity.webbrowser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class KakaoTalkDigitalCardCheckHelperSpecialInlinedViewModelsDefault2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
