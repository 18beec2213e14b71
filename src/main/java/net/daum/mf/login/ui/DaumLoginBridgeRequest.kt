/*
 * Defines the parcelable requests the login bridge can receive in an Intent: login, mail creation
 * and account integration. Each object passes itself and the intent to BridgeRequestHelper.put and
 * returns that call's result.
 */
package net.daum.mf.login.ui

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface DaumLoginBridgeRequest : Parcelable {
    fun put(intent: Intent): Intent

    @Parcelize
    data object Login: DaumLoginBridgeRequest {

        override fun put(intent: Intent): Intent = BridgeRequestHelper.put(this, intent)

    }

    @Parcelize
    data object MailCreation: DaumLoginBridgeRequest {

        override fun put(intent: Intent): Intent = BridgeRequestHelper.put(this, intent)

    }

    @Parcelize
    data object Integration: DaumLoginBridgeRequest {

        override fun put(intent: Intent): Intent = BridgeRequestHelper.put(this, intent)

    }

    companion object
}
