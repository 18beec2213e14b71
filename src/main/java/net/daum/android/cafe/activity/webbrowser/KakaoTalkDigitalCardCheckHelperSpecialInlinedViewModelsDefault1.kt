/*
 * Function object that, each time it is invoked, returns the given activity's default view model
 * provider factory.
 */
package net.daum.android.cafe.activity.webbrowser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class KakaoTalkDigitalCardCheckHelperSpecialInlinedViewModelsDefault1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
