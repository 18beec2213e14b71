/*
 * Runs one video player from request to completion. It turns a VideoRequest into stream and
 * metadata through the provider network calls, chooses between ads, an intro clip and the main
 * content, drives an ExoPlayer-based player manager, and pushes the resulting state into view
 * models that the views observe. A typical run goes loadVideoRequest, the ReadyNPlay request, the
 * cover view, an optional mobile-data alert, then a VMAP ad request whose listener callbacks start
 * ad or content videos through loadVideo, followed by the player callbacks onPrepared, onMediaTime
 * and onCompletion. Shared mutable state (playerViewState, playWhenReady, isAdPlaying,
 * isIntroPlaying, contentsStartPosition, tid, mediaRawData) decides which branch each later call
 * takes, so it must be set before the calls that read it. Network, player and ad failures all end
 * in one of the show* methods, which replace the view state and report a state code to
 * playerListener.
 */
package com.kakao.tv.player.view

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.kakao.tv.ad.KTVAdEventListener
import com.kakao.tv.ad.KTVAdManager
import com.kakao.tv.ad.KTVAdManagerHelper
import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.exception.KTVAdNetworkException
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.KTVAdControllerViewData
import com.kakao.tv.ad.util.toMillis
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.common.model.KatzError
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.common.model.katz.VideoMeta
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.R
import com.kakao.tv.player.access.provider.KatzProvider
import com.kakao.tv.player.access.provider.NewKlimtProvider
import com.kakao.tv.player.access.provider.TrackingProvider
import com.kakao.tv.player.common.Size
import com.kakao.tv.player.common.delegate.PctTrackingDelegate
import com.kakao.tv.player.common.delegate.PvtTrackingDelegate
import com.kakao.tv.player.common.delegate.QoeTrackingDelegate
import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.cookie.CdnCookieManager
import com.kakao.tv.player.develop.PlayerMode
import com.kakao.tv.player.helper.KTVWebLinkUrlHelper
import com.kakao.tv.player.listener.LogListener
import com.kakao.tv.player.listener.OnTimerTaskListener
import com.kakao.tv.player.listener.PlayerManagerListener
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.models.KTVKakaoLinkData
import com.kakao.tv.player.models.ServerLog
import com.kakao.tv.player.models.Subtitle
import com.kakao.tv.player.models.VideoQuality
import com.kakao.tv.player.models.VideoRequest
import com.kakao.tv.player.models.enums.VideoType
import com.kakao.tv.player.models.metadata.ClipMetaData
import com.kakao.tv.player.models.metadata.LiveMetaData
import com.kakao.tv.player.network.KTVAdHttpClient
import com.kakao.tv.player.network.exception.KatzException
import com.kakao.tv.player.player.BasePlayerManager
import com.kakao.tv.player.player.ExoPlayerManager
import com.kakao.tv.player.player.metadata.IMetadata
import com.kakao.tv.player.player.video.VideoTrack
import com.kakao.tv.player.presenter.Presenter
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.ConvertUtils
import com.kakao.tv.player.utils.convert
import com.kakao.tv.player.utils.gcd
import com.kakao.tv.player.utils.getBodyString
import com.kakao.tv.player.utils.getReqUrl
import com.kakao.tv.player.utils.getSampleAdJsonElement
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TimeUtil
import com.kakao.tv.player.utils.VmapJsonObjectConverter
import com.kakao.tv.player.utils.timer.DynamicTimerTask
import com.kakao.tv.player.view.controller.ControllerObserver
import com.kakao.tv.player.view.data.KTVMediaData
import com.kakao.tv.player.view.data.KTVMediaRawData
import com.kakao.tv.player.view.data.toMediaData
import com.kakao.tv.player.view.data.toMediaRawData
import com.kakao.tv.player.view.data.updateMediaData
import com.kakao.tv.player.view.data.updateMediaRawData
import com.kakao.tv.player.view.models.ActionButtonData
import com.kakao.tv.player.view.models.AlertType
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.player.view.models.VideoProgressData
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.player.view.viewmodels.KTVActionViewModel
import com.kakao.tv.player.view.viewmodels.KTVAdViewModel
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.view.viewmodels.KTVCoverViewModel
import com.kakao.tv.player.view.viewmodels.KTVDebugViewModel
import com.kakao.tv.player.view.viewmodels.KTVFinishedViewModel
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.view.viewmodels.KTVTabSeekingViewModel
import com.kakao.tv.player.view.viewmodels.KTVToastViewModel
import com.kakao.tv.player.view.viewmodels.KTVVideoRatingViewModel
import com.kakao.tv.player.view.viewmodels.KTVViewModel
import com.kakao.tv.player.widget.KTVSeekBar
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 플레이어 데이터 로직 담당
 *
 */
class KakaoTVPlayerPresenter(private val context: Context) : Presenter, PlayerManagerListener,
    OnTimerTaskListener {

    /**
     * Construction throws unless the SDK object was initialised first, because the field
     * initialisers below read its config (service id, phase, auth token).
     */
    init {
        KakaoTVSDK.checkInitOrThrow()
    }

    /**
     * Told about system-driven pauses (background, audio focus loss). After a ReadyNPlay response
     * it is asked whether a custom alert replaces the mobile-data check.
     */
    internal var eventListener: KTVPlayerPresenterEventListener? = null

    /**
     * Guards loadPlayVideoData so that a second call while a play request is in flight returns
     * early. Both request callbacks and resetRequestData clear it.
     */
    private var requestedPlay = false
    /**
     * loadVideo and onPrepared read this to decide whether to start or pause once a source is set.
     * play() sets it true and pause() sets it false even when no video view is showing yet, so a
     * pause during loading keeps the prepared video paused.
     */
    internal var playWhenReady = false

    var linkId: String = ""
        private set
    var videoType: VideoType = VideoType.INVALID
        private set
    /**
     * Transaction id taken from the ready or readyNPlay response. loadPlayVideoData refuses to run
     * without it, and play() and showMobileDataAlertOrLoadVideo use its presence to pick the
     * play-request path.
     */
    private var tid: String? = null
    var videoRequest: VideoRequest? = null
    /**
     * Every assignment, including null from resetRequestData, republishes the seek URL and
     * rebuilds the quality list. The guide message is only pushed when it is non-null, so clearing
     * it relies on the view-model clear in resetVideoData.
     */
    private var mediaRawData: KTVMediaRawData? = null
        set(value) {
            field = value
            controllerViewModel.seekUrl.value = value?.seekUrl
            value?.guideMessage?.let {
                playerViewModel.guideMessage.value = it
            }
            updateOutputList()
        }

    /**
     * True from onStartAdVideo until onFinishAllAdVideo or onStartContentsVideo. Most player
     * callbacks branch on it and send events to the ad manager instead of the content tracking.
     */
    internal var isAdPlaying = false
        private set
    /**
     * Set by loadContentsVideo when an intro clip plays before the content. While it is true,
     * seekTo does nothing, loadVideo skips the pending start position and onMediaTime adds no
     * running time.
     */
    var isIntroPlaying = false
    private var isBackgroundState = false
    var isZoomMode = false
        private set

    /**
     * updateDebugText only rebuilds the text while this is true, so turning it on shows fresh text
     * only after the next state change.
     */
    var isDebugMode = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            debugViewModel.isVisibleDebugText.value = value
        }

    /**
     * Republishes every visibility flag that depends on the screen mode, then tells
     * playerListener. The equality check skips all of it when the same mode is set again.
     */
    var screenMode: KakaoTVEnums.ScreenMode = KakaoTVEnums.ScreenMode.NORMAL
        set(value) {
            if (field == value) {
                return
            }
            field = value
            playerViewModel.isZoomMode.value = isZoomMode
            commonViewModel.screenMode.value = value
            commonViewModel.isVisibleCloseButton.value = isVisibleCloseButtonWithControl
            controllerViewModel.isVisibleMuteButton.value = isVisibleMuteButton
            controllerViewModel.isVisibleAdDimView.value = isVisibleDimView
            controllerViewModel.isVisibleAdPlayPauseButton.value = isVisiblePlayPauseButton
            controllerViewModel.isVisibleAdFullscreenButton.value = isVisibleFullscreenButton
            playerListener?.onChangeScreenMode(value)
            // Mini mode shows no toast or seek message, which matches the early return in
            // showToastMessage.
            if (value == KakaoTVEnums.ScreenMode.MINI) {
                toastViewModel.removeToastMessage()
                tabSeekingViewModel.removeSeekingMessage()
            }
        }


    /**
     * Counts accepted mobile-data alerts. needCheck3G4G stops alerting once the count reaches
     * playerSettings.maxMobileDataAlertCount.
     */
    private var mobileDataAlertCount = 0
    var isMute = false
        private set
    /**
     * Accumulated content playback time. It grows by 500 ms per onMediaTime callback outside ads
     * and intros, and it is reported to PVT tracking and to the PLAY_TIME log on completion.
     */
    var runningTimeMilliseconds = 0L
        private set
    /**
     * Pending content seek position in milliseconds, set by checkContentsStartPosition or by
     * release. loadVideo seeks there once for content and then sets it back to 0 so later loads
     * start normally.
     */
    private var contentsStartPosition = 0L

    /**
     * section and section2 go out with each request. The readySection copies taken in
     * loadReadyVideoData are what requestPlay sends later, so changing section between ready and
     * play does not affect that play request.
     */
    var section: String = ""
    var section2: String = ""
    private var readySection: String = ""
    private var readySection2: String = ""
    /**
     * Last speed chosen by setSpeed. loadContentsVideo reapplies it, so content resumes at the
     * user's speed after ad videos, which onStartAdVideo loads at the default 1.0.
     */
    private var lastContentSpeed = 1.0F

    /**
     * The setter runs on every assignment, even of the same instance. It pushes thumbnail, title,
     * channel and rating fields to the view models and notifies live or clip metadata. Callers
     * that change channelData in place reassign the same object to trigger it.
     */
    internal var mediaData: KTVMediaData = KTVMediaData.None
        private set(value) {
            field = value
            onUpdateMediaData()
            if (value is KTVMediaData.Live) {
                notifyLiveMetaData(value.toLiveMetaData(linkId))
            } else if (value is KTVMediaData.Vod) {
                notifyClipMetaData(value.toClipMetaData(linkId))
            }
        }
    /**
     * The ad view model receives the banner before the field changes, so anything it calls back
     * into still sees the previous banner in the field.
     */
    internal var adBanner: ADBanner? = null
        private set(value) {
            adViewModel.setAdBanner(value)
            field = value
        }

    /**
     * Preferred subtitle code, loaded from Preference in init and updated by setSubtitleLanguage.
     * When it is null, initPlayer selects "off".
     */
    private var preferSubtitleLanguageCode: String?

    // 이벤트 트래킹 위임
    private val pctTrackingDelegate = PctTrackingDelegate()
    /**
     * Receives PVT events from each play response, start on content prepare, playing ticks from
     * onMediaTime, endPlaying when a live player is released, and complete on completion.
     */
    private val pvtTrackingDelegate = PvtTrackingDelegate()
    /**
     * Registered as the player manager's analytics listener in init. It is also told about ad
     * start and end, user seeks and user quality changes.
     */
    private val qoeTrackingDelegate = QoeTrackingDelegate()

    /**
     * Live-only metadata poll. onStartTimerTask creates it, loadLiveMetaData reschedules it after
     * every answer, and onStopTimerTask releases it.
     */
    private var dynamicTimerTask: DynamicTimerTask? = null
    /**
     * Returns early on an equal value; otherwise it rederives the cover, controller and
     * finish-view visibility. The live checks read videoType, so values set before a request
     * reflect the previous videoType; showCover reapplies the live-dependent ones.
     */
    var playerSettings: PlayerSettings = PlayerSettings.defaultPlayerSettings
        internal set(value) {
            if (field == value) {
                return
            }
            field = value
            // Duration is shown only for non-live videos and the live icon only for live ones,
            // each only when the setting allows it.
            coverViewModel.isVisibleDuration.value = value.isCoverViewDurationVisible && !isLiveVideo
            coverViewModel.isVisibleLiveIcon.value = value.isCoverViewLiveIconVisible && isLiveVideo
            coverViewModel.isVisibleTitle.value = value.isCoverViewTitleVisible
            coverViewModel.isVisibleCloseButton.value = isVisibleCloseButtonWithCover
            coverViewModel.isVisibleHDButton.value = isLiveVideo
            commonViewModel.isVisibleCloseButton.value = isVisibleCloseButtonWithControl
            commonViewModel.isVisibleCloseButtonForError.value = value.playerType == KakaoTVEnums.PlayerType.NORMAL
            // The add-friend button needs all three conditions: the setting, a channel that has
            // the feature, and a non-empty auth token. For example, a logged-out user never sees
            // it.
            controllerViewModel.isVisiblePlusFriendButton.value = value.isShowPlusFriendButton &&
                    mediaData.channelData?.hasPlusFriend == true && !authToken.isNullOrEmpty()
            controllerViewModel.isVisiblePopupButton.value = value.isPopupPlayerButtonVisible
            controllerViewModel.isVisibleMuteButton.value = isVisibleMuteButton
            controllerViewModel.isVisibleAdDimView.value = isVisibleDimView
            controllerViewModel.isVisibleAdPlayPauseButton.value = isVisiblePlayPauseButton
            controllerViewModel.isVisibleAdFullscreenButton.value = isVisibleFullscreenButton
            controllerViewModel.isVisibleSeekingThumbnail.value = value.isSeekingThumbnailVisible
            // The replay button is hidden only in CLEAR completion mode, where
            // onCompletionInternal returns VOD videos to the cover instead of a finish view.
            finishedViewModel.isVisibleReplayButton.value = value.completionMode != KakaoTVEnums.CompletionMode.CLEAR
            updateRecommendedListVisibleState()
        }
    /**
     * Current screen state. isCoverView, isVideoView and the error and finish checks read it, and
     * play() only acts in Cover or Video. showNoneView and showPreparingView publish states
     * without changing this field.
     */
    private var playerViewState: PlayerViewState = PlayerViewState.None

    // ViewModels
    val playerViewModel = KTVPlayerViewModel()
    val debugViewModel = KTVDebugViewModel()
    val coverViewModel = KTVCoverViewModel()
    val controllerViewModel = KTVControllerViewModel()
    val finishedViewModel = KTVFinishedViewModel()
    val commonViewModel = KTVCommonViewModel()
    val adViewModel = KTVAdViewModel()
    internal val toastViewModel = KTVToastViewModel()
    /**
     * The only view model built with a reference back to the presenter; it receives the double-tap
     * seeks from handlePlayerDoubleTap.
     */
    internal val tabSeekingViewModel = KTVTabSeekingViewModel(this)
    internal val actionViewModel = KTVActionViewModel()
    internal val ratingViewModel = KTVVideoRatingViewModel()

    /**
     * All eleven view models, cleared together by resetVideoData and unhooked together by
     * clearViewModelsObservers.
     */
    private val viewModels: List<KTVViewModel>
    /**
     * The three view models told when the controller shows or hides.
     */
    private val controllerObservers: List<ControllerObserver>

    /**
     * Service id from the SDK config, sent as appId with every request.
     */
    private val appId: String = KakaoTVSDK.config.service
    private val newKlimtProvider = NewKlimtProvider()
    private val katzProvider = KatzProvider()

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * When audioFocusChangeDelegate is set it replaces the default pause/play handling entirely;
     * the default runs only when the delegate is null.
     */
    private val onAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            audioFocusChangeDelegate?.onAudioFocusChange(focusChange) ?: doDefaultOnAudioFocusChanged(focusChange)
        }

    /**
     * Built once in init and reused for both request and abandon, so abandoning releases the same
     * request that was granted.
     */
    private val audioFocusRequest: AudioFocusRequestCompat

    /**
     * playerViewSize feeds the VMAP request, PVT tracking and the debug text. surfaceSize is only
     * passed to PVT tracking.
     */
    private val playerViewSize: Size = Size()
    private val surfaceSize: Size = Size()

    /**
     * Height over width of the current video; for example 1080 / 1920 gives 0.5625. Without a
     * player it falls back to 0.5625, which is 9/16.
     */
    val videoRatio: Float
        get() = if (playerManager.player != null) videoHeight.toFloat() / videoWidth else 0.5625f

    val videoHeight: Int
        get() = playerManager.getVideoHeight()

    val videoWidth: Int
        get() = playerManager.getVideoWidth()

    var audioFocusChangeDelegate: KakaoTVAudioFocusChangeDelegate? = null

    var logListener: LogListener? = null

    /**
     * Receives the numeric state codes sent by this class: 0 from showCover, 1 when loadVideo sets
     * a source, 2 and 3 from onPrepared, 3 from play, 4 from pause, 5 from finish views and -1
     * from error views.
     */
    var playerListener: SimplePlayerListener? = null

    /**
     * Created on first access, so adEventListener, which is initialised after the init block,
     * already exists when the manager is built.
     */
    private val adManager: KTVAdManager by lazy {
        KTVAdManagerHelper.createDefaultAdManager(
            KakaoTVSDK.applicationContext,
            KTVAdHttpClient(),
            adEventListener
        )
    }
    /**
     * Holds the CDN cookies from play responses. loadVideo joins them with ";" into the Cookie
     * header, and resetRequestData clears them for each new request.
     */
    internal val cdnCookieManager = CdnCookieManager()
    private val trackingProvider = TrackingProvider()
    private val playerManager: BasePlayerManager
    /**
     * The view currently showing the player. initPlayer, releasePlayer, onForeground and
     * bindPlayerView keep its player reference in step with the player manager.
     */
    private var playerView: PlayerView? = null

    val currentPosition: Long
        get() = playerManager.getCurrentPosition()

    val bufferedPosition: Long
        get() = playerManager.getBufferedPosition()

    val duration: Long
        get() = playerManager.getDuration()

    val currentVideoProfile: VideoProfile
        get() {
            return mediaRawData?.videoProfile ?: VideoProfile.DEFAULT
        }

    val webLinkUrl: String
        get() = KTVWebLinkUrlHelper.create(videoType, linkId).orEmpty()

    val speed: Float
        get() = playerManager.getSpeed()

    val isPlaying: Boolean
        get() = playerManager.isPlaying()

    /**
     * Paused means the video view is showing but not playing, so the cover, loading and error
     * states never count as paused.
     */
    val isPaused: Boolean
        get() = isVideoView && !isPlaying

    private val isCoverView: Boolean
        get() = playerViewState == PlayerViewState.Cover

    val isVideoView: Boolean
        get() = playerViewState == PlayerViewState.Video

    val isErrorView: Boolean
        get() = playerViewState is PlayerViewState.Error

    val isFinishedView: Boolean
        get() = playerViewState is PlayerViewState.Finish

    val isLoading: Boolean
        get() = playerManager.isLoading()

    val hasPurchaseData: Boolean
        get() = mediaRawData?.hasPurchase ?: false

    internal val purchaseUrl: String?
        get() = mediaRawData?.purchase

    val isDoubleTabSeekTimerRunning: Boolean
        get() = tabSeekingViewModel.isDoubleTabSeekTimerRunning()

    val kakaoLinkData: KTVKakaoLinkData?
        get() {
            return mediaData.kakaoLinkMeta?.let {
                KTVKakaoLinkData(KakaoTVSDK.config.phaseData.kakaoLinkAppKey, it.templateId, it.templateArgs)
            }
        }

    val isLiveVideo: Boolean
        get() = videoType == VideoType.LIVE

    val isVodVideo: Boolean
        get() = videoType == VideoType.VOD

    /**
     * The alert is needed only while fewer than maxMobileDataAlertCount alerts were accepted, the
     * device is on mobile data and the user has not chosen to always allow it. With a max of 1,
     * after one OK the count is 1 and no further alert appears.
     */
    private val needCheck3G4G: Boolean
        get() = playerSettings.maxMobileDataAlertCount > mobileDataAlertCount && NetworkUtils.is3G4G(context) && !Preference.useMobileData

    val guideMessage: String?
        get() = mediaRawData?.guideMessage

    val videoOrientationType
        get() = mediaData.videoOrientationType

    internal val adControllerViewData: LiveData<KTVAdControllerViewData?>
        get() = adManager.adControllerViewData

    private val authToken: String?
        get() = KakaoTVSDK.authToken

    /**
     * Needs full screen or a non-FEED player type, and in both cases the hide setting wins. A FEED
     * player in NORMAL mode never shows it.
     */
    private val isVisibleCloseButtonWithControl: Boolean
        get() = (screenMode == KakaoTVEnums.ScreenMode.FULL || playerSettings.playerType != KakaoTVEnums.PlayerType.FEED) &&
                !playerSettings.isHideCloseButton

    /**
     * Because && binds tighter than ||, full screen shows the cover close button even when
     * isHideCloseButton is set, unlike the control variant above.
     */
    private val isVisibleCloseButtonWithCover: Boolean
        get() = screenMode == KakaoTVEnums.ScreenMode.FULL ||
                playerSettings.playerType != KakaoTVEnums.PlayerType.FEED && !playerSettings.isHideCloseButton

    private val isVisibleDimView: Boolean
        get() = !playerSettings.isHideAdDimView

    private val isVisibleFullscreenButton: Boolean
        get() = !playerSettings.isHideAdFullscreenButton

    /**
     * Shown only in NORMAL screen mode for a non-NORMAL player type, and only if not hidden by
     * settings.
     */
    private val isVisibleMuteButton: Boolean
        get() = screenMode == KakaoTVEnums.ScreenMode.NORMAL &&
                playerSettings.playerType != KakaoTVEnums.PlayerType.NORMAL &&
                !playerSettings.isHideMuteButton

    private val isVisiblePlayPauseButton: Boolean
        get() = !playerSettings.isHideAdPlayPauseButton

    init {
        // The presenter receives the player, timer and analytics callbacks from the manager. The
        // manager is built here, before the view models are used, because many setters read
        // playerManager.
        playerManager = ExoPlayerManager(context).apply {
            setListener(this@KakaoTVPlayerPresenter)
            setOnTimerTaskListener(this@KakaoTVPlayerPresenter)
            setAnalyticsListener(qoeTrackingDelegate)
        }

        commonViewModel.screenMode.value = screenMode
        playerSettings = PlayerSettings.defaultPlayerSettings

        adViewModel.trackingProvider = trackingProvider

        preferSubtitleLanguageCode = Preference.preferSubtitleLanguage

        // Order does not matter to the callers, which only iterate to clear or unhook every model.
        viewModels = listOf(
            playerViewModel,
            debugViewModel,
            coverViewModel,
            controllerViewModel,
            finishedViewModel,
            commonViewModel,
            adViewModel,
            toastViewModel,
            tabSeekingViewModel,
            actionViewModel,
            ratingViewModel
        )

        controllerObservers = listOf(adViewModel, actionViewModel, ratingViewModel)

        // One focus request for gaining focus on media playback of movie content, with the
        // presenter's focus listener attached.
        audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
            setOnAudioFocusChangeListener(onAudioFocusChangeListener)
            setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                    .build()
            )
            build()
        }
    }

    /**
     * Bridges ad manager callbacks back into the presenter: ad start and end toggle isAdPlaying,
     * content start loads the content video, and banner and mid-roll data go to the view models.
     */
    private val adEventListener = object : KTVAdEventListener {
        override val isAdPlaying: Boolean
            get() = this@KakaoTVPlayerPresenter.isAdPlaying

        // Returns true only when the presenter has shown its own error, which happens for an ad
        // network exception unless the response allows skipping ad API errors. On a device network
        // error or any other exception it returns false.
        override fun onInterceptException(exception: KTVAdException): Boolean {
            PlayerLog.e(exception)
            when {
                NetworkUtils.isError(context) -> return false
                exception is KTVAdNetworkException && mediaRawData?.skipOnErrorOfAdApi != true -> {
                    // 광고 에러일 경우에만 에러메세지 보여줌.
                    val errorMessage = context.getString(R.string.kakaotv_error_ad_api)
                    showError(1, errorMessage)
                }
                else -> return false
            }
            return true
        }

        override fun onChangedSMRAdBanner(adBanner: ADBanner?) {
            this@KakaoTVPlayerPresenter.adBanner = adBanner
        }

        // Marks ad playback before loading, so loadVideo skips the content start position and the
        // player callbacks route to the ad manager.
        override fun onStartAdVideo(url: String) {
            this@KakaoTVPlayerPresenter.isAdPlaying = true
            qoeTrackingDelegate.onStartAdVideo()
            loadVideo(url)
        }

        // The last ad has ended with no content following, so this goes straight to completion
        // handling.
        override fun onFinishAllAdVideo() {
            this@KakaoTVPlayerPresenter.isAdPlaying = false
            qoeTrackingDelegate.onEndAdVideo()
            onCompletionInternal()
        }

        // The position from the ad manager takes priority over the request's start time and the
        // resume offset in checkContentsStartPosition. The None view hides any ad UI before the
        // content loads.
        override fun onStartContentsVideo(contentsPositionMs: Long) {
            showNoneView()

            checkContentsStartPosition(contentsPositionMs)
            this@KakaoTVPlayerPresenter.isAdPlaying = false
            qoeTrackingDelegate.onEndAdVideo()
            loadContentsVideo()
        }

        // Each mid-roll offset becomes a seek bar highlight at its millisecond position, drawn
        // with the mid-roll colour and width.
        override fun onMidRollTimeoffsets(timeoffsets: List<String?>) {
            controllerViewModel.highlightList.value = timeoffsets.map {
                KTVSeekBar.Highlight(
                    AndroidUtils.getColorCompat(context, R.color.ktv_seek_bar_mid_roll),
                    it.toMillis().toInt(),
                    AndroidUtils.getDimenToPixel(context, R.dimen.ktv_seek_bar_mid_roll_width)
                )
            }
        }
    }

    /**
     * Persists the chosen profile in Preference so later requests can reuse it, and reports it to
     * the listener and to QOE tracking.
     */
    private fun onChangeVideoQualityByUser(videoQuality: VideoQuality) {
        playerListener?.onChangeVideoProfileByUser(videoQuality.videoProfile)
        qoeTrackingDelegate.onChangeVideoProfileByUser(videoQuality.name)
        Preference.videoProfile = videoQuality.videoProfile
    }

    /**
     * Reattaches the player to the view, which releasePlayer or bindPlayerView may have detached.
     * It only resumes when the video view was showing and the caller asks for playback.
     */
    internal fun onForeground(playWhenReady: Boolean) {
        playerView?.player = playerManager.player
        isBackgroundState = false

        if (!isVideoView) return

        when {
            // On SDK 28 and lower, a FEED player shows the cover image over a paused video after
            // returning to the foreground.
            playerSettings.playerType == KakaoTVEnums.PlayerType.FEED && Build.VERSION.SDK_INT <= 28
            -> {
                playerViewModel.isVisibleCoverImage.value = !isPlaying
            }
        }

        if (playWhenReady) {
            play()
        }
    }

    /**
     * isBackgroundState is set before pause so that playerManager.pause receives true for this
     * pause.
     */
    internal fun onBackground() {
        isBackgroundState = true
        pause()
        eventListener?.onPauseBySystem()
    }


    /**
     * Assigning through the property runs its setter, so every dependent visibility flag is
     * refreshed unless the settings are equal to the current ones.
     */
    fun init(playerSettings: PlayerSettings) {
        this.playerSettings = playerSettings
    }

    /**
     * MetaData 데이터에 필요한 데이터 추출
     */
    internal fun loadClipMetaData(success: (ClipMetaData) -> Unit) {
        // Gives no callback for live or empty media data.
        val vod = mediaData
        if (vod is KTVMediaData.Vod) {
            success.invoke(vod.toClipMetaData(linkId))
        }
    }

    fun setMetadataCallback(metadataCallback: IMetadata?) {
        playerManager.setMetaDataCallback(metadataCallback)
    }

    fun handlePlayerDoubleTap(isLeftTap: Boolean) {
        tabSeekingViewModel.handlePlayerDoubleTap(isLeftTap)
    }

    /**
     * Copies the request, media data and tracking state from another presenter. Inside with,
     * unqualified names such as linkId refer to the other presenter, and the qualified names are
     * this one.
     */
    internal fun getMetaDataFromPresenter(presenter: KakaoTVPlayerPresenter) {
        with(presenter) {
            this@KakaoTVPlayerPresenter.linkId = linkId
            this@KakaoTVPlayerPresenter.videoType = videoType

            this@KakaoTVPlayerPresenter.tid = tid
            this@KakaoTVPlayerPresenter.mediaData = mediaData
            this@KakaoTVPlayerPresenter.mediaRawData = mediaRawData
            this@KakaoTVPlayerPresenter.videoRequest = videoRequest

            this@KakaoTVPlayerPresenter.pctTrackingDelegate.setUrl(pctTrackingDelegate)
            // Reads the PVT events from this presenter's mediaRawData, which was just copied from
            // the other one.
            this@KakaoTVPlayerPresenter.pvtTrackingDelegate.setPvtEvents(this@KakaoTVPlayerPresenter.mediaRawData?.pvt?.events)
            this@KakaoTVPlayerPresenter.qoeTrackingDelegate.setData(qoeTrackingDelegate)

            this@KakaoTVPlayerPresenter.cdnCookieManager.setCookie(cdnCookieManager)
            this@KakaoTVPlayerPresenter.isDebugMode = isDebugMode
            // Assigns the flag directly instead of calling setMute, so the player's sound output
            // and audio focus are not touched here.
            this@KakaoTVPlayerPresenter.isMute = isMute

            this@KakaoTVPlayerPresenter.updateDebugText()
        }
    }

    /**
     * Without a stored request there is nothing to reload, so the default error is shown.
     */
    internal fun loadCurrentVideoRequest() {
        videoRequest?.let { loadVideoRequest(it) } ?: showDefaultError()
    }

    /**
     * 실제 영상 로드
     *
     * @param videoUrl 영상 Url
     */
    private fun loadVideo(videoUrl: String, speed: Float = 1.0f) {
        // Wraps the plain URL in a VideoMeta without DRM info; ads and intro clips are loaded this
        // way.
        loadVideo(VideoMeta(videoUrl, null), speed)
    }

    /**
     * Sets the source on the shared player and starts or pauses it according to playWhenReady. An
     * empty URL ends in the network or default error view, depending on connectivity.
     */
    private fun loadVideo(videoMeta: VideoMeta, speed: Float = 1.0f) {
        val url = videoMeta.url.orEmpty()
        if (url.isEmpty()) {
            if (NetworkUtils.isError(context)) {
                showNetworkError()
            } else {
                showDefaultError()
            }
            return
        }

        // The loading indicator stays up until onPrepared, a buffering stop or an error hides it.
        showNetworkLoading()

        // The player is created lazily, on the first load after a release.
        if (playerManager.player == null) {
            initPlayer()
        }

        playerManager.useCache = false

        val uris = arrayOf(Uri.parse(url))
        val cookies = cdnCookieManager.getCookie(url)
        playerManager.setTargetVideoProfile(currentVideoProfile)
        playerManager.drmInfo = videoMeta.drmInfo
        // The CDN cookies for this URL are joined into one Cookie header, for example two cookies
        // "a=1" and "b=2" become "a=1;b=2".
        playerManager.setDataSource(mapOf("Cookie" to cookies.joinToString(";")), *uris)
        playerManager.setSpeed(speed)

        if (playWhenReady) {
            playerManager.start()
        } else {
            playerManager.pause()
        }

        playerListener?.onPlayerState(1)

        // The pending start position applies only to content. It is reset to 0 so that a later
        // reload of the same source does not seek again.
        if (!isAdPlaying && !isIntroPlaying && contentsStartPosition > 0) {
            // 시작 위치 (StartTime) 가 있다면, 별도록 시작함.
            seekTo(contentsStartPosition)
            contentsStartPosition = 0
        }
    }

    /**
     * VOD and LIVE go through the ReadyNPlay request; INVALID goes straight to the invalid URL
     * error.
     */
    fun loadVideoRequest(videoRequest: VideoRequest) {
        when (videoRequest.type) {
            VideoType.VOD, VideoType.LIVE -> loadReadyNPlayVideoData(videoRequest)
            VideoType.INVALID -> onInvalidVideoRequest()
        }
    }

    internal fun loadLiveMetaData(success: (LiveMetaData?) -> Unit) {
        // The local copy allows the smart cast to Live and is the base that the live stats are
        // merged into.
        val mediaData = mediaData
        if (mediaData !is KTVMediaData.Live) return


        newKlimtProvider.loadLiveStat(linkId, authToken, { liveStat ->
            val live = mediaData.updateMediaData(liveStat)
            this.mediaData = live
            success(live.toLiveMetaData(linkId))
            // 다음 요청 간격이 없으면 60초 뒤 재요청
            dynamicTimerTask?.runDelayed(liveStat.nextInterval ?: 60000L, TimeUnit.MILLISECONDS)
        }, {
            // On failure it keeps polling after 60000 ms and reports null to the caller.
            dynamicTimerTask?.runDelayed(60000L, TimeUnit.MILLISECONDS)
            PlayerLog.e(it)
            success(null)
        })
    }

    /*
    Ready 요청
     */
    internal fun loadReadyVideoData(videoRequest: VideoRequest) {
        // The ready flow only fetches ids and metadata and shows the cover. Stream data comes
        // later, when play() calls loadPlayVideoData with the stored tid.
        resetRequestData(videoRequest)
        this.videoRequest = videoRequest

        readySection = section
        readySection2 = section2

        // The ready flow never autostarts; a later play() sets this back to true.
        playWhenReady = false
        showNetworkLoading()

        katzProvider.requestReady(videoRequest, authToken, Preference.uuid, appId, readySection, readySection2, { result ->
            hideNetworkLoading()

            Preference.uuid = result.uuid
            linkId = result.linkId
            tid = result.tid

            pctTrackingDelegate.setUrl(result.pct?.url)

            // The cover appears without mediaRawData, so play() from the cover takes the tid path
            // and issues the play request.
            showCover()

            loadMetadata(result.metaUrl)

            Tracker.send(result.pit?.url)
        }, ::onFailToLoadVideoData)
    }

    /**
     * Clears the request's autoPlay flag so that the failed request does not start again on its
     * own, then maps the error to a view.
     */
    private fun onFailToLoadVideoData(throwable: Throwable) {
        PlayerLog.e(throwable)
        hideNetworkLoading()
        clearAutoPlayFlag()
        parsingErrorException(throwable)
    }


    /*
    ReadyNPlay 요청
     */
    internal fun loadReadyNPlayVideoData(videoRequest: VideoRequest) {
        // Fetches ready data and stream data in one request and starts playback, unless a custom
        // alert or the mobile-data alert stops it.
        resetRequestData(videoRequest)
        this.videoRequest = videoRequest

        playWhenReady = true
        showNetworkLoading()

        katzProvider.requestReadyNPlay(videoRequest, authToken, Preference.uuid, appId, section, section2, 0, { response ->
            val source = response.source
            val cookies = response.cookies
            hideNetworkLoading()

            cdnCookieManager.setCookie(cookies)

            Preference.uuid = source.uuid
            linkId = source.linkId
            tid = source.tid

            // The requested profile is kept in mediaRawData and becomes currentVideoProfile for
            // loadVideo and the quality list.
            mediaRawData = source.toMediaRawData(videoRequest.videoProfile)

            pctTrackingDelegate.setUrl(source.pct?.url)
            pvtTrackingDelegate.setPvtEvents(mediaRawData?.pvt?.events)
            qoeTrackingDelegate.setData(source.qoe?.url, source.videoLocation?.profile?.label, source.qoe?.events)

            showCover()

            // A listener that shows its own alert takes over; playback then continues only through
            // a later call such as showMobileDataAlertOrLoadVideo or play.
            if (eventListener?.checkShowCustomAlert() != true) {
                showMobileDataAlertOrLoadVideo()
            }

            loadMetadata(source.metaUrl)
            loadActionMeta(source.actionReq?.url)

            Tracker.send(source.pit?.url)
        }, ::onFailToLoadVideoData)
    }

    /**
     * Second half of the ready flow. It needs the stored request and tid, uses the section values
     * captured at ready time, and ignores calls while a request is pending.
     */
    private fun loadPlayVideoData() {
        val videoRequest = videoRequest
        val tid = tid
        if (videoRequest == null) {
            PlayerLog.e("videoRequest must not null!")
            showDefaultError()
            return
        }
        if (tid.isNullOrEmpty()) {
            PlayerLog.e("tid must not null!")
            showDefaultError()
            return
        }
        if (requestedPlay) return

        requestedPlay = true
        playWhenReady = true
        showNetworkLoading()

        katzProvider.requestPlay(videoRequest, authToken, Preference.uuid, appId, readySection, readySection2, 0, tid, { response ->
            val source = response.source
            val cookies = response.cookies
            requestedPlay = false
            hideNetworkLoading()

            cdnCookieManager.setCookie(cookies)
            mediaRawData = source.toMediaRawData(videoRequest.videoProfile)

            pvtTrackingDelegate.setPvtEvents(mediaRawData?.pvt?.events)
            qoeTrackingDelegate.setData(source.qoe?.url, source.videoLocation?.profile?.label, source.qoe?.events)

            // With stream data present, the ad or content decision runs the same way as after
            // ReadyNPlay.
            loadAdVideoOrContentsVideo()
            loadActionMeta(source.actionReq?.url)
        }, {
            requestedPlay = false
            onFailToLoadVideoData(it)
        })
    }


    /**
     * An empty URL is skipped. VOD metadata failures are ignored; live ones are only logged. The
     * result replaces mediaData through its setter.
     */
    private fun loadMetadata(metaUrl: String) {
        if (metaUrl.isEmpty()) return
        when (videoType) {
            VideoType.VOD -> katzProvider.requestClipMetadata(metaUrl, authToken, { result ->
                mediaData = result.toMediaData()
            }, { /* Ignore Exception */ })
            VideoType.LIVE -> katzProvider.requestLiveMetadata(metaUrl, authToken, { result ->
                mediaData = result.toMediaData()

                val chattingGroupId = result.liveLink?.live?.liveAdditionalData?.chattingGroupId
                // The chatting group id is forwarded only when it is non-empty.
                if (!chattingGroupId.isNullOrEmpty()) {
                    playerListener?.onNotifyChattingGroupId(chattingGroupId)
                }
            }, { PlayerLog.e(it) })
            else -> Unit
        }
    }

    /**
     * On failure the action button data is cleared, so a button from an earlier video does not
     * stay visible.
     */
    private fun loadActionMeta(metaUrl: String?) {
        if (metaUrl.isNullOrEmpty()) {
            return
        }
        PlayerLog.d("loadActionMeta(metaUrl=$metaUrl)")
        katzProvider.requestActionData(metaUrl, authToken, { action ->
            actionViewModel.setActionButtonData(ActionButtonData(
                action.actionButton?.buttonText,
                action.actionButton?.landingUri,
                action.actionButton?.clickTracking
            ))
        }, {
            PlayerLog.e(it)
            actionViewModel.setActionButtonData(null)
        })
    }

    /**
     * Confirms age authentication through the check URL: a confirmed user continues with the play
     * request, anyone else gets the adult info view. A KatzException that carries its own URL also
     * leads to the adult info view.
     */
    private fun loadDirectUrl(errorCode: String, message: String, checkUrl: String) {
        newKlimtProvider.loadDirectUrl(checkUrl, authToken, { ageAuth ->
            if (ageAuth.isAgeAuth) {
                loadPlayVideoData()
            } else {
                showAdultInfo(errorCode, checkUrl, message)
            }
        }, {
            PlayerLog.e(it)
            if (it is KatzException && !it.data.additionalInfo?.url.isNullOrEmpty()) {
                showAdultInfo(it.data.code, it.data.additionalInfo?.url, it.data.message)
            } else {
                parsingErrorException(it)
            }
        })
    }


    /**
     * 광고 / 콘텐츠 재생
     */
    private fun loadAdVideoOrContentsVideo() {
        // The preparing view is published while the ad decision runs; playerViewState itself is
        // not changed here.
        showPreparingView()

        // In DEVELOP mode a sample VMAP body, adjusted by the configured pre-roll type, replaces
        // the server's VMAP request.
        val jsonElement =
            if (playerSettings.playerMode == PlayerMode.DEVELOP) {
                getSampleAdJsonElement().apply {
                    convert(playerSettings.preRollType)
                }
            } else {
                mediaRawData?.vmapReq
            }

        // The replay count and the current view size go into the VMAP request; a replay request
        // carries a nonzero count.
        val adVmap = VmapJsonObjectConverter.convert(
            jsonElement,
            videoRequest?.replayCount ?: 0,
            playerViewSize.width,
            playerViewSize.height)

        // A null VMAP means no ads, so the content starts directly with the start position from
        // the request or the resume offset.
        if (adVmap != null) {
            adManager.requestVmapUrl(adVmap.getReqUrl(), adVmap.getBodyString(), KakaoTVSDK.adId, KakaoTVSDK.isLimitAdTrackingEnabled)
        } else {
            checkContentsStartPosition()
            loadContentsVideo()
        }
    }

    /**
     * Picks the content start in priority order: a positive forced position, then the request's
     * startPositionSec (90 becomes 90000 ms), then a positive resumeOffset with a 3-second toast,
     * otherwise 0. A startPositionSec of 0 wins over a resume offset and starts from the
     * beginning.
     */
    private fun checkContentsStartPosition(forcePosition: Long = 0) {
        var startPosition = 0L
        val forceStartPositionSec = videoRequest?.startPositionSec ?: -1
        val resumeOffset = mediaRawData?.resumeOffset ?: 0L
        if (forcePosition > 0) {
            PlayerLog.d("contentsStartPosition = forcePosition($forcePosition)")
            startPosition = forcePosition
        } else if (forceStartPositionSec >= 0) {
            PlayerLog.d("contentsStartPosition = startPositionSec($forceStartPositionSec)")
            startPosition = forceStartPositionSec * 1000L
        } else if (resumeOffset > 0) {
            PlayerLog.d("contentsStartPosition = resumeOffset($resumeOffset)")
            val continuousPlayText = KakaoTVSDK.applicationContext.getString(R.string.kakaotv_toast_continuous_playback)
            showToastMessage(continuousPlayText, 3000) // 연속 재생 토스트 3초 노출
            startPosition = resumeOffset
        }

        contentsStartPosition = startPosition
    }

    /**
     * 콘텐츠 본편 재생
     */
    internal fun loadContentsVideo() {
        // Chooses the intro clip or the main stream; DASH metadata is preferred over the plain
        // video metadata. Either way the speed last set by the user is applied.
        val mediaRawData = mediaRawData
        if (mediaRawData == null) {
            showDefaultError()
        } else if (mediaRawData.hasIntro && contentsStartPosition == 0L) {
            isIntroPlaying = true
            loadVideo(mediaRawData.introUrl.orEmpty(), lastContentSpeed)
        } else {
            isIntroPlaying = false
            loadVideo(mediaRawData.dashMeta ?: mediaRawData.videoMeta, lastContentSpeed)
        }
    }

    internal fun changeVideoQuality(quality: VideoQuality) {
        // With several tracks in the current stream, the quality changes inside the player without
        // a new request; otherwise a new video location is fetched and the content reloaded.
        if (playerManager.getVideoTrackList().size > 1) {
            mediaRawData = mediaRawData?.copy(videoProfile = quality.videoProfile)
            onChangeVideoQualityByUser(quality)
            playerManager.setTargetVideoProfile(quality.videoProfile)
        } else {
            val tid = tid ?: return
            showNetworkLoading()
            katzProvider.requestClipVideoLocation(linkId, quality.videoProfile, appId, section, tid, authToken, { result ->
                hideNetworkLoading()

                // The position is read before loadContentsVideo replaces the source, so playback
                // can return to the same point afterwards.
                val position = currentPosition

                mediaRawData = mediaRawData?.updateMediaRawData(result.videoLocation)
                onChangeVideoQualityByUser(quality)
                loadContentsVideo()
                seekTo(position)
            }, {
                PlayerLog.e(it)
                hideNetworkLoading()
                parsingErrorException(it)
            })
        }
    }

    internal fun postAddPlusFriendChannels(onSuccess: () -> Unit, onFail: (Throwable) -> Unit) {
        val mediaData = mediaData
        // Nothing is sent, and neither callback runs, when the media data has no channel id.
        val channelId = mediaData.channelData?.channelId ?: return
        newKlimtProvider.postAddPlusFriendChannels(channelId, authToken, {
            // Rereads mediaData after the response in case it changed meanwhile, flips the flag in
            // place and reassigns the object so the setter republishes the button state.
            val currentMediaData = this.mediaData
            currentMediaData.channelData?.isPlusFriend = true
            this.mediaData = currentMediaData
            onSuccess()
        }, onFail)
    }

    /**
     * Same in-place update as the success path above, for callers that added the friend elsewhere.
     */
    internal fun addFriendChannelInfoUpdate() {
        val mediaData = mediaData
        mediaData.channelData?.isPlusFriend = true
        this.mediaData = mediaData
    }

    /**
     * VOD asks for related clips and live asks for recommended clips; INVALID loads nothing.
     * Failures only log and hide the loading indicator.
     */
    private fun loadRecommendedVideoList() {
        if (isVodVideo) {
            showNetworkLoading()
            newKlimtProvider.loadRelatedClipLinks(linkId, appId, section, Preference.uuid, authToken, {
                hideNetworkLoading()

                finishedViewModel.recommendedVideoList.value = it.list.orEmpty()
                updateRecommendedListVisibleState()
            }, {
                PlayerLog.e(it)
                hideNetworkLoading()
            })
        } else if (isLiveVideo) {
            showNetworkLoading()
            newKlimtProvider.loadRecommendedClipLinks(linkId, appId, section, Preference.uuid, authToken, {
                hideNetworkLoading()

                finishedViewModel.recommendedVideoList.value = it.list.orEmpty()
                updateRecommendedListVisibleState()
            }, {
                PlayerLog.e(it)
                hideNetworkLoading()
            })
        }
    }

    /**
     * Shared by the OK and Never buttons. The count grows first so needCheck3G4G can stop
     * alerting. Without stream data yet, the play request runs; otherwise the ad decision runs
     * with autostart on.
     */
    private fun loadVideoFromDataAlert() {
        mobileDataAlertCount++
        clearAutoPlayFlag()
        if (mediaRawData == null) {
            loadPlayVideoData()
        } else {
            playWhenReady = true
            loadAdVideoOrContentsVideo()
        }
    }

    /**
     * A null action code logs nothing. PLAY_TIME always reports NORMAL screen mode together with
     * the running time; other codes go to logAction.
     */
    private fun logActionRegacy(log: ServerLog) {
        val actionCode = log.actionCode ?: return
        when (actionCode) {
            LogListener.ActionCode.PLAY_TIME ->
                logListener?.logVideoPlayTime(actionCode, log.videoType, log.playTimeMs, KakaoTVEnums.ScreenMode.NORMAL)
            else -> logListener?.logAction(actionCode)
        }
    }

    /**
     * The debug text is refreshed because it shows data that just changed.
     */
    private fun notifyClipMetaData(metaData: ClipMetaData) {
        PlayerLog.d("notifyClipMetaData::" + metaData.title)
        playerListener?.onNotifyClipMetaData(metaData)
        updateDebugText()
    }

    private fun notifyLiveMetaData(metaData: LiveMetaData) {
        PlayerLog.d("notifyLiveMetaData::" + metaData.title)
        // The controller view model also receives live metadata for its own display.
        controllerViewModel.liveMetadata.value = metaData
        playerListener?.onNotifyLiveMetaData(metaData)
        updateDebugText()
    }

    /**
     * Releases the player and zeroes the resume offset so a later start from this data does not
     * resume, logs the running time, then picks the end view.
     */
    private fun onCompletionInternal() {
        releasePlayer()
        mediaRawData?.resumeOffset = 0L
        logActionRegacy(ServerLog(LogListener.ActionCode.PLAY_TIME, videoType, runningTimeMilliseconds))

        // Decision order: a VOD without purchase data in CLEAR mode returns to the cover; purchase
        // data shows the purchase finish view; live shows the live finish view; anything else
        // shows the clip finish view.
        if (!hasPurchaseData && isVodVideo && playerSettings.completionMode == KakaoTVEnums.CompletionMode.CLEAR) {
            showCover()
        } else if (hasPurchaseData) {
            showFinishView(PlayerViewState.Finish.Purchase)
        } else if (isLiveVideo) {
            showLiveFinishView(false)
        } else {
            showFinishView(PlayerViewState.Finish.Clip)
        }

        playerListener?.onCompletion()
        pvtTrackingDelegate.complete()
    }

    /**
     * Pushes every field of the new mediaData to the view models. The friend button uses the same
     * three conditions as the playerSettings setter.
     */
    private fun onUpdateMediaData() {
        playerViewModel.thumbnailImage.value = mediaData.thumbnail
        commonViewModel.title.value = mediaData.title
        commonViewModel.coverThumbnailUrl.value = mediaData.coverThumbnail
        controllerViewModel.isTough.value = (mediaData as? KTVMediaData.Live)?.isTough
        controllerViewModel.isLiveReplay.value = (mediaData as? KTVMediaData.Vod)?.isLiveReplay
        coverViewModel.duration.value = (mediaData as? KTVMediaData.Vod)?.duration
        controllerViewModel.isPlusFriend.value = mediaData.channelData?.isPlusFriend ?: false
        controllerViewModel.isVisiblePlusFriendButton.value = playerSettings.isShowPlusFriendButton &&
                mediaData.channelData?.hasPlusFriend == true && !authToken.isNullOrEmpty()
        controllerViewModel.plusFriendName.value = mediaData.channelData?.plusFriendName
        controllerViewModel.plusFriendThumbnail.value = mediaData.channelData?.plusFriendImage
        mediaData.ratingData?.let { ratingViewModel.setRatingData(it) }
        updateOutputList()
    }

    /**
     * A device network error wins over the exception type. A socket timeout and a server error
     * each have their own handler, and anything else shows the default error.
     */
    private fun parsingErrorException(e: Throwable) {
        if (NetworkUtils.isError(context)) {
            showNetworkError()
        } else if (e is SocketTimeoutException) {
            handleSocketTimeoutException(e)
        } else if (e is KatzException) {
            handleKatzException(e)
        } else {
            showDefaultError()
        }
    }

    /**
     * Loads metadata from the error when present, so the error view can still show title and
     * thumbnail, then maps the server code to a view. The listener gets onOpenError for every
     * code.
     */
    private fun handleKatzException(katzException: KatzException) {
        val code = katzException.data.code.orEmpty()
        val message = katzException.data.message
        val data = katzException.data
        data.metaUrl?.let { loadMetadata(it) }

        when (code) {
            "EncodingNotCompleted", "FailedEncoding" -> showError(2, message)
            "NeedPassword" -> showAlertError(
                AlertType.PASSWORD_LIVE,
                AndroidUtils.getResString(context, R.string.kakaotv_alert_password_live_info)
            )
            "NeedLogin", "Need19Login" -> showError(3, message, AndroidUtils.getResString(context, R.string.kakaotv_login))
            "NeedAuthLive19", "NeedAuth18", "NeedAuth19" -> {
                // Auth codes with a check URL first verify age authentication; without one a plain
                // error is shown.
                val checkUrl = katzException.data.checkUrl
                if (!checkUrl.isNullOrEmpty()) {
                    loadDirectUrl(code, message, checkUrl)
                } else {
                    showError(1, message)
                }
            }
            "AgeLimited18", "AgeLimited19", "AgeLimitedLive19" ->
                showAdultInfo(code, katzException.data.checkUrl, message)
            "CleanCenterTemporaryRightViolations" -> showError(
                3,
                message,
                AndroidUtils.getResString(context, R.string.kakaotv_link),
                "http://www.rights.example/policy/right"
            )
            "LiveFinished" -> showLiveFinishView(true)
            "NoPurchased" -> showPurchase(data)
            else -> showError(1, if (message.isEmpty()) context.getString(R.string.kakaotv_error_play) else message)
        }

        playerListener?.onOpenError(code, message)
    }

    /**
     * Timeouts use the common play error text, not the server's message.
     */
    private fun handleSocketTimeoutException(e: SocketTimeoutException) {
        PlayerLog.e(e.message ?: "SocketTimeoutException")
        showError(2, AndroidUtils.getResString(context, R.string.kakaotv_error_common_play))
    }

    /**
     * While an ad plays, only the stored value changes, and loadContentsVideo applies it when the
     * content starts.
     */
    fun setSpeed(value: Float) {
        // 본편 플레이어에서 변경된 데이터를 사용하기 위해 speed 값을 따로 저장
        lastContentSpeed = value
        if (!isAdPlaying) {
            playerManager.setSpeed(value)
        }
    }

    /**
     * Persists the choice, applies it to the player and marks only the matching entry as selected
     * in the current subtitle list.
     */
    fun setSubtitleLanguage(languageCode: String) {
        Preference.preferSubtitleLanguage = languageCode
        this.preferSubtitleLanguageCode = languageCode
        playerManager.setSubtitleLanguage(languageCode)

        playerViewModel.subtitleList.value = playerViewModel.subtitleList.value?.map {
            Subtitle(it.originName, it.languageCode, it.languageCode == languageCode)
        }
    }

    /**
     * Both a transient and a full loss pause and report a system pause; a regained focus resumes.
     * Other focus changes, such as ducking, are ignored.
     */
    private fun doDefaultOnAudioFocusChanged(focusChange: Int) {
        PlayerLog.i("doDefaultOnAudioFocusChanged(focusChange=$focusChange)")
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS -> {
                this.pause()
                eventListener?.onPauseBySystem()
            }
            AudioManager.AUDIOFOCUS_GAIN -> play()
        }
    }

    fun pause() {
        // Set before the view check, so a pause during loading still stops autostart in loadVideo
        // and onPrepared.
        playWhenReady = false

        if (!isVideoView) return

        // Focus is given up only when a video view actually pauses.
        abandonAudioFocus()

        // Passes the background flag, which is true only when onBackground started this pause.
        playerManager.pause(isBackgroundState)

        controllerViewModel.isPlaying.value = false
        controllerViewModel.contentDescription.value = context.getString(when {
            isAdPlaying -> R.string.content_description_ad_controller_pause
            else -> R.string.content_description_pause
        })

        playerListener?.onPause()
        playerListener?.onPlayerState(4)

        // Ad tracking is told about the pause only while an ad plays.
        if (isAdPlaying) {
            adManager.onPauseAdVideoForTracking()
        }

        adViewModel.onMediaPaused()

        updateDebugText()
    }

    fun play() {
        // Set first, so even an ignored call makes a later load start playing.
        playWhenReady = true

        // Only the cover and the video view accept play; error, finish and alert views ignore it.
        if (!isCoverView && !isVideoView) return
        if (isPlaying) return

        // The listener may veto resuming; returning false stops here with playWhenReady already
        // true.
        if (playerListener?.onResumeRequested() == false) {
            return
        }

        when {
            isVideoView -> {
                playerViewModel.isVisibleCoverImage.value = false
                playerManager.start()
                adViewModel.onMediaResumed()

                playerListener?.onPlay()
                playerListener?.onPlayerState(3)

                // A live stream resumed from pause goes through the live position check instead of
                // continuing from the paused point.
                if (isLiveVideo && !isAdPlaying) {
                    seekToLivePosition()
                }

                if (isAdPlaying) {
                    adManager.onResumeAdVideoForTracking()
                }
            }
            // From the cover, the first available data decides the path: stream data starts the ad
            // decision, a tid issues the play request, otherwise the whole request is reloaded.
            mediaRawData != null -> {
                loadAdVideoOrContentsVideo()
            }
            !tid.isNullOrEmpty() -> {
                loadPlayVideoData()
            }
            else -> {
                loadCurrentVideoRequest()
            }
        }

        // requestAudioFocus only acts while playing, so for the load paths focus is requested
        // later in onPrepared.
        requestAudioFocus()

        controllerViewModel.isPlaying.value = true
        controllerViewModel.contentDescription.value = context.getString(when {
            isAdPlaying -> R.string.content_description_ad_controller_playing
            else -> R.string.content_description_start
        })

        updateDebugText()
    }

    /**
     * Only VOD can replay. It reloads the stored request marked as replay, with the current
     * profile and start position 0.
     */
    fun replay() {
        val videoRequest = videoRequest
        if (videoRequest == null || !isVodVideo) {
            showDefaultError()
        } else {
            loadVideoRequest(VideoRequest.Builder(videoRequest)
                .replay()
                .profile(currentVideoProfile)
                .startPosition(0)
                .build())
        }
    }

    /**
     * For VOD the current position is kept in contentsStartPosition when asked, otherwise it is
     * cleared. All pending ad, metadata and tracking requests are cancelled before the player is
     * released.
     */
    fun release(savePosition: Boolean) {
        if (isVodVideo) {
            contentsStartPosition = if (savePosition) currentPosition else 0L
        }
        adManager.clear()
        katzProvider.cancelAll()
        newKlimtProvider.cancelAll()
        trackingProvider.cancelAll()
        releasePlayer()
        hideNetworkLoading()
    }

    internal fun sendPCTLoggingAction(action: String, dataValue1: String? = null, dataValue2: String? = null) {
        pctTrackingDelegate.send(action, dataValue1, dataValue2)
    }

    internal fun sendTracking(prefix: String, url: String) {
        trackingProvider.sendTracking(prefix, url)
    }

    internal fun sendAdTracking(prefix: String, urls: List<String>?) {
        trackingProvider.sendAdTracking(prefix, urls)
    }

    internal fun setSurfaceSize(width: Int, height: Int) {
        surfaceSize.apply {
            this.width = width
            this.height = height
        }
    }

    /**
     * Repeated sizes are ignored, so the player manager only hears about real changes.
     */
    internal fun setPlayerSize(width: Int, height: Int) {
        if (playerViewSize.width == width && playerViewSize.height == height) {
            return
        }
        playerViewSize.width = width
        playerViewSize.height = height
        playerManager.setPlayerSize(width, height)
    }

    fun seekTo(position: Long, fromUser: Boolean = false) {

        // Seeks need a player and are ignored during ads and intro clips.
        if (playerManager.player == null) return
        if (isAdPlaying || isIntroPlaying) return

        playerViewModel.isVisibleCoverImage.value = false

        // Live streams ignore the requested position and only apply the live position check.
        if (isLiveVideo) {
            seekToLivePosition()
            return
        }

        // User seeks are reported to QOE and to the ad manager, which receives the target and the
        // duration while playing, or only a seek-by-user notice while paused.
        if (fromUser) {
            qoeTrackingDelegate.onStartSeekByUser()

            if (playerManager.isPlaying()) {
                adManager.setCurrentContentSeeking(position, duration)
            } else {
                adManager.setCurrentContentSeekingFromUser()
            }
            adViewModel.onSeeking(position, duration)
        }

        // The target is kept 500 ms before the end; for a 60000 ms video a seek to 59800 becomes
        // 59500. The progress bar is updated right away instead of waiting for the next media time
        // tick.
        val targetPosition = minOf(duration - 500L, position)
        controllerViewModel.videoProgressData.value = VideoProgressData(targetPosition, bufferedPosition, duration)
        playerManager.seekTo(targetPosition)
        updateDebugText()
    }

    /**
     * Turns off autoplay on the stored request so that reloading it does not start by itself.
     */
    internal fun clearAutoPlayFlag() {
        videoRequest?.autoPlay = false
    }

    private fun seekToLivePosition() {
        // Only positions below -6000 ms move the player, to 4000 ms; other positions are left as
        // they are.
        if (playerManager.getCurrentPosition() < -6000L) {
            playerManager.seekTo(4000L)
            updateDebugText()
        }
    }

    /**
     * Ads and VOD pause in place. Live drops the player and returns to the cover, so playing again
     * reloads the stream.
     */
    internal fun pauseOrCoverView() {
        if (isAdPlaying || isVodVideo) {
            pause()
        } else if (isLiveVideo) {
            releasePlayer()
            showCover()
        }
    }

    internal fun showToastMessage(message: String, duration: Long = 1000L) {
        if (screenMode == KakaoTVEnums.ScreenMode.MINI) return
        toastViewModel.showToastMessage(message, duration)
    }

    fun sendSeekingLog(isLeftTap: Boolean) {
        sendPCTLoggingAction("10s_seeking", if (isLeftTap) "forward" else "backward")
    }


    private fun resetRequestData(videoRequest: VideoRequest?) {
        // Starts a new request from a clean state: ids and media data cleared, cookies dropped,
        // view models cleared, pending tracking cancelled, player released, and PCT and QOE
        // tracking cleared.
        linkId = videoRequest?.linkId.orEmpty()
        videoType = videoRequest?.type ?: VideoType.INVALID
        mediaData = KTVMediaData.None
        mediaRawData = null
        requestedPlay = false

        cdnCookieManager.clear()
        this.videoRequest = videoRequest

        updateDebugText()
        resetVideoData()

        trackingProvider.cancelAll()
        releasePlayer()

        pctTrackingDelegate.clear()
        qoeTrackingDelegate.clear()
    }

    private fun resetVideoData() {
        // Clears every view model and shows the None view, so no UI from the previous video
        // survives.
        isAdPlaying = false
        isZoomMode = false
        runningTimeMilliseconds = 0L

        adBanner = null

        viewModels.forEach { viewModel ->
            viewModel.clear()
        }
        showNoneView()
        updateDebugText()
    }

    private fun initPlayer() {
        // Releases any previous player first, applies the subtitle preference or "off", and
        // attaches the new player to the view.
        releasePlayer()
        playerManager.initMediaPlayer()
        playerManager.setSubtitleLanguage(preferSubtitleLanguageCode ?: "off")
        playerView?.player = playerManager.player
    }

    private fun releasePlayer() {
        // PVT playback end is reported only when a player existed, so repeated releases do not
        // report it twice.
        if (playerManager.player != null) {
            pvtTrackingDelegate.endPlaying(runningTimeMilliseconds)
        }

        playerManager.release()
        playerView?.player = null

        abandonAudioFocus()
        controllerViewModel.isPlaying.value = false
    }

    /**
     * Moves an existing player's output from the old view to the new one; without a player only
     * the reference is stored, and initPlayer attaches it later.
     */
    internal fun bindPlayerView(playerView: PlayerView?) {
        val player = playerManager.player
        if (player != null) {
            PlayerView.switchTargetView(player, this.playerView, playerView)
        }
        this.playerView = playerView
    }

    fun enableExtensionAdBreak() {
        adManager.enableExtensionAdBreak()
    }

    /**
     * Both the type and the link id must match; two null arguments never match because videoType
     * is never null here.
     */
    fun equalVideo(videoType: VideoType?, linkId: String?): Boolean {
        return videoType == this.videoType && linkId == this.linkId
    }

    /*
     * 오디오 포커스 획득
     */
    internal fun requestAudioFocus() {
        // Focus is requested only for audible playback; muted or stopped playback never takes
        // focus.
        if (!isMute && isPlaying) {
            AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
        }
    }

    /*
     * 오디오 포커스 포기
     */
    internal fun abandonAudioFocus() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
    }

    fun setMute(isMute: Boolean, fromUser: Boolean = false) {
        // The sound change is applied to the player even when the flag already matches, then the
        // return below skips the notifications.
        if (isMute) {
            playerManager.soundOff()
        } else {
            playerManager.soundOn()
        }
        if (this.isMute == isMute) {
            return
        }
        this.isMute = isMute
        controllerViewModel.isMute.value = isMute
        // Focus follows the mute state only while playing: muting gives it up and unmuting takes
        // it.
        if (isPlaying) {
            if (isMute) {
                abandonAudioFocus()
            } else {
                requestAudioFocus()
            }
        }
        // Reports 2 when muted and 1 when unmuted, with whether the user caused it.
        playerListener?.onSoundState(if (isMute) 2 else 1, fromUser)
    }

    internal fun setZoomMode(isZoomMode: Boolean) {
        this.isZoomMode = isZoomMode
        playerViewModel.isZoomMode.value = isZoomMode
    }

    internal fun shareToKakaoTalk() {
        // Does nothing when the media data has no link metadata; otherwise the listener receives
        // the app key, template id and a mutable copy of the template args.
        val kakaoLinkData = kakaoLinkData ?: return
        playerListener?.onShareToTalk(kakaoLinkData.appKey, kakaoLinkData.templateId, kakaoLinkData.templateArgs.toMutableMap())
    }

    /**
     * Drops the player so playing from the cover starts a fresh load.
     */
    internal fun showCoverFromView() {
        releasePlayer()
        showCover()
    }

    internal fun showCoverViewCloseButton() {
        coverViewModel.isVisibleCloseButton.value = isVisibleCloseButtonWithCover
    }

    /**
     * The mobile-data alert comes first; otherwise the same path order as play() from the cover is
     * used.
     */
    internal fun showMobileDataAlertOrLoadVideo() {
        when {
            needCheck3G4G -> showMobileDataAlert()
            mediaRawData != null -> loadAdVideoOrContentsVideo()
            !tid.isNullOrEmpty() -> loadPlayVideoData()
            else -> loadCurrentVideoRequest()
        }
    }

    internal fun onInvalidVideoRequest() {
        showError(1, context.getString(R.string.kakaotv_error_invalid_url))
    }

    internal fun onClickAdMoreForTracking() {
        adManager.onClickAdMoreForTracking()
    }

    internal fun onClickAdSkip() {
        adManager.onClickSkipAdVideo()
    }

    internal fun onClickAdTextBannerForTracking() {
        adManager.onClickAdTextBannerForTracking()
    }

    internal fun onClickCoverPlayButton() {
        // The alert check runs here as well because play() does not check mobile data.
        if (needCheck3G4G) {
            showMobileDataAlert()
        } else {
            play()
        }
    }

    /**
     * Dismissing returns to the cover without counting, so the next play shows the alert again.
     */
    internal fun onClickDataAlertDismiss() {
        showCover()
    }

    /**
     * Loads first, then remembers the choice so needCheck3G4G stays false from then on.
     */
    internal fun onClickDataAlertNever() {
        loadVideoFromDataAlert()
        Preference.useMobileData = true
    }

    internal fun onClickDataAlertOk() {
        loadVideoFromDataAlert()
    }

    /**
     * Only ad unmutes are tracked; content unmutes are ignored here.
     */
    internal fun onClickUnMuteForTracking() {
        if (isAdPlaying) {
            adManager.onClickAdUnMuteForTracking()
        }
    }

    internal fun onControllerHide() {
        controllerObservers.forEach { it.onHide() }
    }

    internal fun onControllerShow() {
        controllerObservers.forEach { it.onShow() }
    }

    internal fun clearViewModelsObservers(lifecycleOwner: LifecycleOwner) {
        viewModels.forEach { model ->
            model.clearObservers(lifecycleOwner)
        }
    }

    /**
     * Builds one entry per language plus a final "off" entry. For languages ["ko", "en"] with
     * preference "ja", "off" is the selected entry. An empty list publishes null, which leaves no
     * subtitle choices.
     */
    override fun onChangedSubtitleList(subtitleList: List<String>) {
        if (subtitleList.isNotEmpty()) {
            val list = ArrayList<Subtitle>()
            list.addAll(subtitleList.map {
                Subtitle(ConvertUtils.getLanguageText(context, it), it, it == preferSubtitleLanguageCode)
            })
            list.add(
                Subtitle(
                    context.getString(R.string.subtitle_language_off_item),
                    "off",
                    !subtitleList.contains(preferSubtitleLanguageCode)
                )
            )
            playerViewModel.subtitleList.value = list
        } else {
            playerViewModel.subtitleList.value = null
        }
    }

    /**
     * The profile is checked against the new tracks before the quality list is rebuilt, so the
     * list never marks a missing profile.
     */
    override fun onChangedVideoTrackList(videoTrackList: List<VideoTrack>) {
        PlayerLog.i(videoTrackList.toString())
        checkAndResolveCurrentVideoProfile(videoTrackList)
        updateOutputList()
    }

    // 선택된 화질이 트랙 목록에 없으면 AUTO 로 변경
    private fun checkAndResolveCurrentVideoProfile(videoTrackList: List<VideoTrack>) {
        // With tracks [AUTO, 720p, 1080p] and a chosen 480p, no track matches and the profile
        // falls back to AUTO. A single-track list or an AUTO profile is left unchanged.
        if (videoTrackList.size > 1 && currentVideoProfile != VideoProfile.AUTO) {
            if (videoTrackList.none { it.videoProfile == currentVideoProfile }) {
                mediaRawData = mediaRawData?.copy(videoProfile = VideoProfile.AUTO)
            }
        }
    }

    /**
     * Toasts and seek messages are cleared for every completion, whichever of the three cases
     * follows.
     */
    override fun onCompletion() {
        toastViewModel.removeToastMessage()
        tabSeekingViewModel.removeSeekingMessage()
        val mediaRawData = mediaRawData
        // The intro ended, so the main stream loads; the ad manager only hears about ad and
        // content completions.
        if (isIntroPlaying && mediaRawData != null) {
            isIntroPlaying = false
            loadVideo(mediaRawData.dashMeta ?: mediaRawData.videoMeta)
        } else if (isAdPlaying) {
            adManager.onAdVideoCompleted()
        } else {
            ratingViewModel.stopDisplay()
            adManager.onContentsVideoCompleted()
        }
    }

    /**
     * The progress bar and listener receive every tick. Ad ticks go to the ad manager, and intro
     * ticks are not tracked.
     */
    override fun onMediaTime(currentPosition: Long, bufferedPosition: Long, duration: Long) {
        playerListener?.onMediaTime(currentPosition, bufferedPosition, duration)
        controllerViewModel.videoProgressData.value = VideoProgressData(currentPosition, bufferedPosition, duration)
        if (isAdPlaying) {
            adManager.onAdVideoMediaTime(currentPosition, duration)
        } else if (!isIntroPlaying) {
            // Each tick adds 500 ms regardless of the positions reported, so ten content ticks
            // give 5000 ms of running time.
            runningTimeMilliseconds += 500L
            pvtTrackingDelegate.playing(
                TimeUtil.msToSec(runningTimeMilliseconds),
                TimeUtil.msToSec(currentPosition),
                isMute,
                playerViewSize,
                surfaceSize,
                screenMode,
                section
            )
            adViewModel.onMediaTime(runningTimeMilliseconds, currentPosition, duration)
            adManager.onContentsVideoMediaTime(currentPosition, duration)
        }
        updateDebugText()
    }

    override fun onPlayerError(error: ExoPlaybackException, extra: Int) {
        // Falling behind the live window is recovered silently by rebuilding the player and
        // retrying, with no error view.
        if (ExoPlayerManager.isBehindLiveWindow(error)) {
            initPlayer()
            playerManager.rerty()
            return
        }

        hideNetworkLoading()
        releasePlayer()
        // The listener receives the error type, or 2 when none is present, together with the extra
        // code.
        playerListener?.onMediaPlayerError(error?.type ?: 2, extra)
        ratingViewModel.stopDisplay()

        if (NetworkUtils.isError(context)) {
            showNetworkError()
        } else if (isAdPlaying) {
            // The ad manager receives "401" for error type 0 and "400" for every other type.
            if (error != null && error.type == 0) {
                adManager.onAdVideoError("401")
            } else {
                adManager.onAdVideoError("400")
            }
            // The response decides whether a failing ad is skipped or replaced by an ad error
            // view.
            if (mediaRawData?.skipOnErrorOfAdContents == true) {
                adManager.skipAdVideoOnError()
            } else {
                showError(1, context.getString(R.string.kakaotv_error_ad_contents))
            }
        } else {
            showDefaultError()
        }
    }

    override fun onPrepared() {
        // A listener veto at prepare time turns autostart off, so the prepared video stays paused.
        if (playerListener?.onResumeRequested() == false) {
            playWhenReady = false
        }
        // Brings the player in line with playWhenReady, which may have changed while the source
        // was preparing.
        if (playWhenReady != playerManager.isPlaying()) {
            if (playWhenReady) {
                playerManager.start()
            } else {
                playerManager.pause()
            }
        }

        controllerViewModel.isPlaying.value = isPlaying
        controllerViewModel.videoProgressData.value = VideoProgressData(currentPosition, bufferedPosition, duration)

        // Ad impressions start on the ad manager; content starts the rating display and PVT
        // tracking; intros start neither.
        if (isAdPlaying) {
            adManager.onStartAdVideoForTracking()
        } else if (!isIntroPlaying) {
            ratingViewModel.onContentsPrepared(playerManager.getCurrentPosition())
            pvtTrackingDelegate.start()
        }

        // The video view is entered only here, so play() and pause() act on the player only after
        // preparation.
        showVideoView()
        hideNetworkLoading()

        playerListener?.onPrepared()
        playerListener?.onPlayerState(2)

        // For an autostarted video, focus, listener events and the PLAY_START log follow; a paused
        // prepare sends only state 2.
        if (isPlaying) {
            requestAudioFocus()
            adViewModel.onMediaResumed()
            playerListener?.onPlay()
            playerListener?.onPlayerState(3)
            logActionRegacy(ServerLog(LogListener.ActionCode.PLAY_START))
        }
    }

    override fun onRenderedFirstFrame() {
        if (isAdPlaying) {
            // Ad impressions are reported with the ad's duration once the first frame shows.
            adManager.onImpressionAdForTracking(duration)
        }
        playerListener?.onRenderedFirstFrame()
    }

    override fun onStartBuffering() {
        showNetworkLoading()
    }

    override fun onStopBuffering() {
        hideNetworkLoading()
    }

    override fun onStartTimerTask() {
        // Any running poll is stopped first, so there is never more than one. Only live content
        // outside ads polls, starting at once.
        onStopTimerTask()
        if (!isAdPlaying && isLiveVideo) {
            val task = DynamicTimerTask(Runnable {
                loadLiveMetaData { }
            })
            task.runNow()
            dynamicTimerTask = task
        }
    }

    override fun onStopTimerTask() {
        dynamicTimerTask?.let {
            it.release()
            dynamicTimerTask = null
        }
    }

    override fun onUpdateDebugText(currentPosition: Long, duration: Long) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        playerListener?.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
    }

    private fun showAdultInfo(code: String?, url: String?, message: String?) {
        PlayerLog.d("showAdultInfo::code($code), url($url), message($message)")
        // Null fields become empty strings so the error state always holds values.
        playerViewState = PlayerViewState.Error.Adult(code.orEmpty(), url.orEmpty(), message.orEmpty())
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = false
        updateDebugText()
    }

    private fun showAlertError(type: AlertType, message: String) {
        PlayerLog.d("showAlertError::type($type), message($message)")
        playerViewState = PlayerViewState.Error.Alert(type, message)
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = false
        playerListener?.onPlayerState(-1)
        updateDebugText()
    }

    /**
     * Live-dependent cover flags are reapplied here because videoType may have changed since the
     * last settings update.
     */
    private fun showCover() {
        PlayerLog.d()
        playerViewState = PlayerViewState.Cover
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = true
        coverViewModel.isVisibleDuration.value = playerSettings.isCoverViewDurationVisible && !isLiveVideo
        coverViewModel.isVisibleLiveIcon.value = playerSettings.isCoverViewLiveIconVisible && isLiveVideo
        coverViewModel.isVisibleHDButton.value = isLiveVideo
        toastViewModel.removeToastMessage()
        tabSeekingViewModel.removeSeekingMessage()
        playerListener?.onPlayerState(0)
        updateDebugText()
    }

    /**
     * Picks the live or VOD play error text from the current videoType.
     */
    private fun showDefaultError() {
        PlayerLog.d()
        playerViewState = PlayerViewState.Error.Normal(
            2,
            AndroidUtils.getResString(
                context,
                if (isLiveVideo) R.string.kakaotv_error_live_play else R.string.kakaotv_error_play
            )
        )
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = false
        playerListener?.onPlayerState(-1)
        updateDebugText()
    }

    /**
     * Replaces the view state with a normal error carrying the button type and optional link; the
     * cover image is hidden and the listener receives -1.
     */
    private fun showError(buttonType: Int, errorMessage: String, linkLabel: String? = null, link: String? = null) {
        PlayerLog.d("showError::buttonType($buttonType), errorMessage($errorMessage), linkLabel($linkLabel), link($link)")
        playerViewState = PlayerViewState.Error.Normal(buttonType, errorMessage, linkLabel, link)
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = false
        playerListener?.onPlayerState(-1)
        updateDebugText()
    }

    private fun showFinishView(finishData: PlayerViewState.Finish) {
        PlayerLog.d()
        playerViewState = finishData
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = true
        playerListener?.onPlayerState(5)
        // Recommended videos are loaded only once per list; a non-empty list is reused.
        if (finishedViewModel.recommendedVideoList.value.isNullOrEmpty()) {
            loadRecommendedVideoList()
        }
        updateDebugText()
    }

    private fun showLiveFinishView(fromError: Boolean) {
        PlayerLog.d("fromError=$fromError")
        showFinishView(PlayerViewState.Finish.Live(fromError))
    }

    /**
     * Sends no state code to the listener and leaves the cover image as it was.
     */
    private fun showMobileDataAlert() {
        PlayerLog.d()
        playerViewState = PlayerViewState.DataAlert
        playerViewModel.playerViewState.value = playerViewState
        updateDebugText()
    }

    private fun showNetworkError() {
        PlayerLog.d()
        playerViewState = PlayerViewState.Error.Normal(
            2,
            AndroidUtils.getResString(context, R.string.kakaotv_error_network)
        )
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = false
        playerListener?.onPlayerState(-1)
        updateDebugText()
    }

    private fun showNetworkLoading() {
        PlayerLog.d()
        playerViewModel.isNetworkLoading.value = true
    }

    private fun hideNetworkLoading() {
        PlayerLog.d()
        playerViewModel.isNetworkLoading.value = false
    }

    /**
     * Only the view model's state changes; playerViewState keeps its value, so play() and pause()
     * still behave as in the previous state.
     */
    private fun showNoneView(isVisibleCoverImage: Boolean = false) {
        PlayerLog.d()
        playerViewModel.playerViewState.value = PlayerViewState.None
        playerViewModel.isVisibleCoverImage.value = isVisibleCoverImage
        updateDebugText()
    }

    /**
     * Like showNoneView, this leaves playerViewState as it was.
     */
    private fun showPreparingView() {
        PlayerLog.d()
        playerViewModel.playerViewState.value = PlayerViewState.Preparing
        playerViewModel.isVisibleCoverImage.value = true
        updateDebugText()
    }

    /**
     * Unlike the other error views, this sends no state code and does not refresh the debug text.
     */
    private fun showPurchase(error: KatzError) {
        playerViewState = PlayerViewState.Error.Purchase(error)
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = false
    }

    private fun showVideoView() {
        PlayerLog.d()
        playerViewState = PlayerViewState.Video
        playerViewModel.playerViewState.value = playerViewState
        playerViewModel.isVisibleCoverImage.value = false
        updateDebugText()
    }

    /**
     * The AUTO entry is selected when the chosen profile is AUTO and is never marked as playing. A
     * fixed profile is selected only when explicitly chosen, and is marked playing when it matches
     * the player's selected track.
     */
    private fun VideoTrack.toVideoQuality(playingVideoProfile: VideoProfile?): VideoQuality {
        return if (videoProfile == VideoProfile.AUTO) {
            VideoQuality(
                context.getString(R.string.kakaotv_profile_auto_label),
                currentVideoProfile == VideoProfile.AUTO,
                false,
                VideoProfile.AUTO
            )
        } else {
            VideoQuality(
                videoProfile.label,
                currentVideoProfile != VideoProfile.AUTO && currentVideoProfile == videoProfile,
                videoProfile == playingVideoProfile,
                videoProfile
            )
        }
    }

    /**
     * Rebuilding is skipped entirely outside debug mode, because createDebugText reads many player
     * values.
     */
    private fun updateDebugText() {
        if (!isDebugMode) {
            return
        }
        debugViewModel.debugText.value = createDebugText()
    }

    private fun createDebugText(): String {
        val builder = StringBuilder("flavor:")
        builder.append(KakaoTVSDK.config.phase)
        builder.append(", appId:")
        builder.append(appId)
        builder.append(", section:")
        builder.append(section)
        builder.append(", type:")
        builder.append(playerSettings.playerType)
        builder.append("[$screenMode]")
        builder.append(", runningTime:")
        builder.append(runningTimeMilliseconds)
        builder.append("\nview:$playerViewState")
        builder.append("\nlinkId:")
        when (videoType) {
            VideoType.VOD -> builder.append("(VOD)")
            VideoType.LIVE -> builder.append("(LIVE)")
            VideoType.INVALID -> builder.append("(INVALID)")
        }
        builder.append(linkId)
        builder.append(",")
        builder.append(currentVideoProfile)

        // Progress is shown only with a known duration; 30000 of 120000 ms prints "(25%)".
        if (duration > 0L) {
            builder.append("\nseek:")
            builder.append("$currentPosition($bufferedPosition)/$duration")
            builder.append(String.format(Locale.getDefault(), "(%.0f%%)", currentPosition * 100.0f / duration))
        }

        // -1 or lower means no first frame was measured, and the line is left out.
        if (playerManager.renderedFirstFrameElapsedTime > -1) {
            builder.append("\nrenderedFirstFrame: ")
            builder.append(playerManager.renderedFirstFrameElapsedTime)
            builder.append(" ms")
        }

        if (playerManager.frameRate > 0.0f) {
            builder.append("\nfps: ")
            builder.append(playerManager.frameRate)
        }

        playerManager.player?.let { player ->
            player.videoFormat?.let { videoFormat ->
                builder.append("\nvideo:")
                builder.append(videoFormat.width)
                builder.append("x")
                builder.append(videoFormat.height)
                if (!isAdPlaying && isLiveVideo) {
                    builder.append("(")
                    // Live content outside ads also shows the bitrate divided by 1024, labelled
                    // kbps.
                    builder.append(videoFormat.bitrate / 1024)
                    builder.append("kbps)")
                }
                builder.append("@")
                // Aspect ratio from the greatest common divisor: 1920x1080 with gcd 120 prints
                // 16:9.
                builder.append((videoFormat.width / gcd(videoFormat.width, videoFormat.height)).toString())
                builder.append(":")
                builder.append((videoFormat.height / gcd(videoFormat.width, videoFormat.height)).toString())
                builder.append("[view:" + playerViewSize.width + "x" + playerViewSize.height + "]")
            }
            player.audioFormat?.let { audioFormat ->
                builder.append("\naudio:")
                builder.append(audioFormat.sampleRate)
                builder.append("Hz, ")
                builder.append(audioFormat.channelCount)
                builder.append("CH")
            }
        }

        // Only mid text banners and remind banners add a line with their display percentage.
        if (adBanner != null) {
            if (ADBanner.Type.MID_TEXT_BANNER == adBanner?.type) {
                builder.append("\nmidText: \ubbf8\ub4dc \ud14d\uc2a4\ud2b8 (")
                builder.append(adBanner?.displayPer)
                builder.append("%)")
            } else if (ADBanner.Type.REMIND_BANNER == adBanner?.type) {
                builder.append("\nremindBanner \ub9ac\ub9c8\uc778\ub4dc \ubc30\ub108 (")
                builder.append(adBanner?.displayPer)
                builder.append("%)")
            }
        }

        return builder.toString()
    }

    /**
     * Quality changes are enabled only for VOD. When the stream has several tracks, the list comes
     * from the player's tracks; otherwise it comes from the media data's output list.
     */
    private fun updateOutputList() {
        playerViewModel.canChangeQuality.value = isVodVideo
        if (playerManager.getVideoTrackList().size > 1) {
            val playingVideoProfile = playerManager.getVideoTrackList().firstOrNull { it.isSelected }?.videoProfile
            playerViewModel.videoQualityList.value = playerManager.getVideoTrackList().map {
                it.toVideoQuality(playingVideoProfile)
            }
            return
        }
        // For the output list, selected and playing both mean equal to the current profile, so
        // exactly the matching entries are marked.
        playerViewModel.videoQualityList.value = mediaData.outputList.map {
            VideoQuality(
                it.name,
                it.videoProfile == currentVideoProfile,
                it.videoProfile == currentVideoProfile,
                it.videoProfile
            )
        }
    }

    /**
     * Visible only in NORMAL completion mode and only when the list has entries.
     */
    private fun updateRecommendedListVisibleState() {
        finishedViewModel.isVisibleRecommendedVideoList.value =
            playerSettings.completionMode == KakaoTVEnums.CompletionMode.NORMAL &&
                    !finishedViewModel.recommendedVideoList.value.isNullOrEmpty()
    }

}
