/*
 * Initializes the Daum login SDK at app startup through the androidx.startup Initializer contract,
 * reading the phase, app keys and scheme from string resources. It declares no dependencies on
 * other initializers.
 */
package net.daum.android.cafe.feature.login

import net.daum.android.cafe.R

import android.app.Application
import android.content.Context

import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.model.DaumLoginPhase

import androidx.startup.Initializer

class CafeLoginInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // A context that is not an Application makes this cast throw ClassCastException.
        DaumLoginSdk.init(
            context as Application,
            DaumLoginPhase.fromName(context.getString(R.string.kakao_phase)),
            context.getString(R.string.kakao_app_key),
            context.getString(R.string.kakao_scheme),
            context.getString(R.string.kakao_extra_app_key),
            false,
            true,
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
