package com.kakao.tv.player.view.player

import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.player.develop.PlayerMode
import com.kakao.tv.player.develop.PreRollType

/**
 * Immutable settings, created only through Builder or defaultPlayerSettings because the
 * constructor is private. The constructor defaults must stay equal to the Builder fallbacks,
 * otherwise defaultPlayerSettings and Builder().build() would differ.
 */
class PlayerSettings private constructor(
    val preRollType: PreRollType = PreRollType.SKIPP_ABLE_LINEAR,
    val playerMode: PlayerMode = PlayerMode.NORMAL,
    val playerType: KakaoTVEnums.PlayerType = KakaoTVEnums.PlayerType.NORMAL,
    val isShowPlusFriendButton: Boolean = true,
    val isHideCloseButton: Boolean = false,
    val isHideMuteButton: Boolean = false,
    val isHideNetworkLoading: Boolean = false,
    val isHideAdDimView: Boolean = false,
    val isHideAdPlayPauseButton: Boolean = false,
    val isHideAdFullscreenButton: Boolean = false,
    val isCoverViewLiveIconVisible: Boolean = true,
    val isCoverViewTitleVisible: Boolean = true,
    val isCoverViewDurationVisible: Boolean = true,
    val isPopupPlayerButtonVisible: Boolean = false,
    val isSeekingThumbnailVisible: Boolean = false,
    val isDoubleTabSeekingEnable: Boolean = true,
    val completionMode: KakaoTVEnums.CompletionMode = KakaoTVEnums.CompletionMode.NORMAL,
    val maxMobileDataAlertCount: Int = 0
) {

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * A getter, not a stored value, so every access builds a new instance; compare with equals
         * semantics of a plain class (identity), not ==, if that matters.
         */
        @JvmStatic
        val defaultPlayerSettings: PlayerSettings
            get() = PlayerSettings()
    }

    /**
     * Passing an existing settings object copies all its values as the starting point, for example
     * Builder(old).hideCloseButton(true).build() changes only that one field. With null every
     * field takes the same default as the constructor.
     */
    class Builder(settings: PlayerSettings? = null) {
        /**
         * Each fallback here repeats the constructor default; keep both in step when a default
         * changes.
         */
        private var preRollType: PreRollType = settings?.preRollType ?: PreRollType.SKIPP_ABLE_LINEAR
        private var playerMode: PlayerMode = settings?.playerMode ?: PlayerMode.NORMAL
        private var playerType: KakaoTVEnums.PlayerType = settings?.playerType ?: KakaoTVEnums.PlayerType.NORMAL
        private var showPlusFriendButton = settings?.isShowPlusFriendButton ?: true
        private var hideCloseButton = settings?.isHideCloseButton ?: false
        private var hideMuteButton = settings?.isHideMuteButton ?: false
        private var hideNetworkLoading = settings?.isHideNetworkLoading ?: false
        private var hideAdDimView = settings?.isHideAdDimView ?: false
        private var hideAdPlayPauseButton = settings?.isHideAdPlayPauseButton ?: false
        private var hideAdFullscreenButton = settings?.isHideAdFullscreenButton ?: false
        private var coverViewLiveIconVisible = settings?.isCoverViewLiveIconVisible ?: true
        private var coverViewTitleVisible = settings?.isCoverViewTitleVisible ?: true
        private var coverViewDurationVisible = settings?.isCoverViewDurationVisible ?: true
        private var popupPlayerButtonVisible = settings?.isPopupPlayerButtonVisible ?: false
        private var isSeekingThumbnailVisible = settings?.isSeekingThumbnailVisible ?: false
        private var isDoubleTabSeekingEnable = settings?.isDoubleTabSeekingEnable ?: true
        private var completionMode = settings?.completionMode ?: KakaoTVEnums.CompletionMode.NORMAL
        /**
         * 0 by default. useMobileDataAlert(true) sets Int.MAX_VALUE, which removes the count limit
         * in effect, and useMobileDataAlert(false) resets it to 0. maxMobileDataAlertCount accepts
         * any Int with no range check.
         */
        private var maxMobileDataAlertCount = settings?.maxMobileDataAlertCount ?: 0

        /**
         * Arguments are positional and must follow the constructor's parameter order exactly.
         * Several neighbours share the Boolean type, so a swap still compiles but silently
         * exchanges two settings.
         */
        fun build() = PlayerSettings(
            preRollType,
            playerMode,
            playerType,
            showPlusFriendButton,
            hideCloseButton,
            hideMuteButton,
            hideNetworkLoading,
            hideAdDimView,
            hideAdPlayPauseButton,
            hideAdFullscreenButton,
            coverViewLiveIconVisible,
            coverViewTitleVisible,
            coverViewDurationVisible,
            popupPlayerButtonVisible,
            isSeekingThumbnailVisible,
            isDoubleTabSeekingEnable,
            completionMode,
            maxMobileDataAlertCount
        )

        /**
         * Sets the completion mode when play is completed. Default value is [KakaoTVEnums.CompletionMode.NORMAL].
         *
         * @param completionMode completion mode.
         *
         * @return The Builder instance.
         */
        fun completionMode(completionMode: KakaoTVEnums.CompletionMode) = apply { this.completionMode = completionMode }

        /**
         * Sets whether or not to display duration text on thumbnail.
         *
         * @param coverViewDurationVisible true/false
         *
         * @return The Builder instance.
         */
        fun coverViewDurationVisible(coverViewDurationVisible: Boolean) = apply { this.coverViewDurationVisible = coverViewDurationVisible }

        /**
         * Sets whether or not to display live icon on thumbnail.
         *
         * @param coverViewLiveIconVisible true/false
         *
         * @return The Builder instance.
         */
        fun coverViewLiveIconVisible(coverViewLiveIconVisible: Boolean) = apply { this.coverViewLiveIconVisible = coverViewLiveIconVisible }

        /**
         * Sets whether or not to display title text on thumbnail.
         *
         * @param coverViewTitleVisible true/false
         *
         * @return The Builder instance.
         */
        fun coverViewTitleVisible(coverViewTitleVisible: Boolean) = apply { this.coverViewTitleVisible = coverViewTitleVisible }

        /**
         * Sets whether or not to display dim background of ad view.
         *
         * @param hideAdDimView true/false
         *
         * @return The Builder instance.
         */
        fun hideAdPlayerDimView(hideAdDimView: Boolean) = apply { this.hideAdDimView = hideAdDimView }

        /**
         * Sets whether or not to display full screen button in ad view.
         *
         * @param hideAdFullscreenButton true/false
         *
         * @return The Builder instance.
         */
        fun hideAdPlayerFullscreenButton(hideAdFullscreenButton: Boolean) = apply { this.hideAdFullscreenButton = hideAdFullscreenButton }

        /**
         * Sets whether or not to display play/pause button on AD view.
         *
         * @param hideAdPlayPauseButton true/false
         *
         * @return The Builder instance.
         */
        fun hideAdPlayerPlayPauseButton(hideAdPlayPauseButton: Boolean) = apply { this.hideAdPlayPauseButton = hideAdPlayPauseButton }

        /**
         * Sets whether or not to display close button.
         *
         * @param hideCloseButton true/false
         *
         * @return The Builder instance.
         */
        fun hideCloseButton(hideCloseButton: Boolean) = apply { this.hideCloseButton = hideCloseButton }

        /**
         * Sets whether or not to display mute button on control.
         *
         * @param hideMuteButton true/false
         *
         * @return The Builder instance.
         */
        fun hideMuteButton(hideMuteButton: Boolean) = apply { this.hideMuteButton = hideMuteButton }

        /**
         * Sets whether or not to display Loading circle on Player.
         *
         * @param hideNetworkLoading true/false
         *
         * @return The Builder instance.
         */
        fun hideNetworkLoading(hideNetworkLoading: Boolean) = apply { this.hideNetworkLoading = hideNetworkLoading }

        /**
         * Sets whether or not to skip the time when double-tapped the leftside or rightside.
         *
         * @param enable true/false
         *
         * @return The Builder instance.
         */
        fun isDoubleTabSeekingEnable(enable: Boolean) = apply { this.isDoubleTabSeekingEnable = enable }

        /**
         * Sets whether or not to display thumbnail when the user try to seek.
         * Default is false.
         *
         * @param visible true/false
         *
         * @return The Builder instance.
         */
        fun isSeekingThumbnailVisible(visible: Boolean) = apply { this.isSeekingThumbnailVisible = visible }

        /**
         * Sets the maximum count of mobile data alerts.
         *
         * @param maxMobileDataAlertCount "0" by default. "Integer.MAX_VALUE" is set by [useMobileDataAlert] with true.
         *
         * @return The Builder instance.
         */
        fun maxMobileDataAlertCount(maxMobileDataAlertCount: Int) = apply { this.maxMobileDataAlertCount = maxMobileDataAlertCount }

        /**
         * Sets player mode such as [PlayerMode.NORMAL]
         *
         * @param playerMode [PlayerMode]
         *
         * @return The Builder instance.
         */
        fun playerMode(playerMode: PlayerMode) = apply { this.playerMode = playerMode }

        /**
         * Sets player type
         *
         * @param playerType [KakaoTVEnums.PlayerType]
         *
         * @return The Builder instance.
         */
        fun playerType(playerType: KakaoTVEnums.PlayerType) = apply { this.playerType = playerType }

        /**
         * Sets whether or not to display popup player button on control
         *
         * @param popupPlayerButtonVisible
         *
         * @return The Builder instance.
         */
        fun popupPlayerButtonVisible(popupPlayerButtonVisible: Boolean) = apply { this.popupPlayerButtonVisible = popupPlayerButtonVisible }

        /**
         * Sets the pre-roll type used with this player.
         *
         * @param preRollType ([PreRollType])
         *
         * @return The Builder instance.
         */
        fun preRollType(preRollType: PreRollType) = apply { this.preRollType = preRollType }

        /**
         * Sets whether or not to display plus friend button on control.
         *
         * @param showPlusFriendButton true/false
         *
         * @return The Builder instance.
         */
        fun showPlusFriendButton(showPlusFriendButton: Boolean) = apply { this.showPlusFriendButton = showPlusFriendButton }

        /**
         * Sets user alert level to use player on mobile network.
         *
         * @param useMobileDataAlert "true" sets the alert count to Integer.MAX_VALUE, "false" sets it to 0 (default).
         *
         * @return The Builder instance.
         */
        fun useMobileDataAlert(useMobileDataAlert: Boolean) = apply { this.maxMobileDataAlertCount = if (useMobileDataAlert) Int.MAX_VALUE else 0 }
    }
}
