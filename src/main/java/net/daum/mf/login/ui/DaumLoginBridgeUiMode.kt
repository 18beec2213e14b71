/*
 * Defines the parcelable UI modes of the login bridge: trying login, creating mail, integrating an
 * account and showing login info. Each mode is a data class with an isRestored flag that defaults
 * to false. Every mode hands both asRestored and saving into a SavedStateHandle to UiModeHelper,
 * so marking a mode restored and storing it is handled in one place for all four.
 */
package net.daum.mf.login.ui

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlinx.parcelize.Parcelize

internal sealed interface DaumLoginBridgeUiMode : Parcelable {
    fun put(savedStateHandle: SavedStateHandle)

    @Parcelize
    data class TryLogin(override val isRestored: Boolean = false): DaumLoginBridgeUiMode {
        override fun asRestored(): DaumLoginBridgeUiMode = UiModeHelper.asRestored(this)

        override fun put(savedStateHandle: SavedStateHandle) = UiModeHelper.put(this, savedStateHandle)
    }

    @Parcelize
    data class CreateMail(override val isRestored: Boolean = false): DaumLoginBridgeUiMode {
        override fun asRestored(): DaumLoginBridgeUiMode = UiModeHelper.asRestored(this)

        override fun put(savedStateHandle: SavedStateHandle) = UiModeHelper.put(this, savedStateHandle)
    }

    @Parcelize
    data class IntegrateAccount(override val isRestored: Boolean = false): DaumLoginBridgeUiMode {
        override fun asRestored(): DaumLoginBridgeUiMode = UiModeHelper.asRestored(this)

        override fun put(savedStateHandle: SavedStateHandle) = UiModeHelper.put(this, savedStateHandle)
    }

    @Parcelize
    data class ShowLoginInfo(override val isRestored: Boolean = false): DaumLoginBridgeUiMode {
        override fun asRestored(): DaumLoginBridgeUiMode = UiModeHelper.asRestored(this)

        override fun put(savedStateHandle: SavedStateHandle) = UiModeHelper.put(this, savedStateHandle)
    }

    fun asRestored(): DaumLoginBridgeUiMode

    /**
     * Is false unless a mode was built with true, so newly created modes start unrestored.
     */
    val isRestored: Boolean

    companion object
}
