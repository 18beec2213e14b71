/*
 * Each test mounts a controller in a Robolectric activity, wired to a fresh KakaoTVPlayerPresenter
 * and a proxy listener. Values are then pushed into the presenter's LiveData, and the test reads
 * views or inspects the calls the proxy logged. shown performs the setup in a fixed order: SDK
 * init, presenter, listener, content view, debounce reset and a 1 s idle. Time-based behaviour is
 * driven by advancing the main looper's clock with idle. The last two tests build their own setup,
 * in order to give a presenter after attachment and to measure a bare seek bar.
 */
package com.kakao.tv.player.view.controller

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.R
import com.kakao.tv.player.models.metadata.LiveMetaData
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.view.models.VideoProgressData
import com.kakao.tv.player.view.viewmodels.KTVAdViewModel
import com.kakao.tv.player.widget.KTVSeekBar
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video player's controllers as the player's presenter drives them, and what they ask of the player. */
@RunWith(RobolectricTestRunner::class)
class KakaoTVControllersTest {
    /**
     * Every listener call except isPlaying and onControllerVisibleChange is logged as its method
     * name followed by its argument list, such as "seekTo [70000]".
     */
    private val asked = mutableListOf<String>()
    /**
     * The value the proxy returns for isPlaying; tests flip it to change how the controller sees
     * the player.
     */
    private var playing = true
    /**
     * A dynamic proxy implements the whole listener interface in one lambda that dispatches on the
     * method name. isPlaying returns the field, and every other method returns null.
     */
    private val listener = Proxy.newProxyInstance(
        BaseKakaoTVController.OnKakaoTVPlayerControllerListener::class.java.classLoader,
        arrayOf(BaseKakaoTVController.OnKakaoTVPlayerControllerListener::class.java),
    ) { _, m, args ->
        when (m.name) {
            "isPlaying" -> playing
            "onControllerVisibleChange" -> null
            else -> null.also { asked += "${m.name} ${args?.toList().orEmpty()}" }
        }
    } as BaseKakaoTVController.OnKakaoTVPlayerControllerListener
    /**
     * setup() takes the activity through create, start and resume, so content views can be
     * attached and laid out.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Advances the main looper's clock by the given time, running every task that falls due within
     * it.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns the controller together with its presenter. The presenter and listener are set
     * before the view is attached.
     */
    private fun <T : BaseKakaoTVController> shown(controller: T): Pair<T, KakaoTVPlayerPresenter> {
        KakaoTVSDK.init(activity.application, "cafe", "ALPHA")
        val presenter = KakaoTVPlayerPresenter(activity)
        controller.setPresenter(presenter)
        controller.setOnKakaoTVPlayerControllerListener(listener)
        activity.setContentView(controller)
        // The buttons' click debounce is app-wide; a click of an earlier test must not swallow this test's.
        Class.forName("com.kakao.tv.player.utils.KotlinUtils").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Lets the attach-time work posted to the main looper run before the test starts pushing
        // values.
        idle(1_000)
        return controller to presenter
    }

    @Test
    fun theNormalControllerShowsThePresentersTitleProgressStateAndScreenMode() {
        val (controller, presenter) = shown(KakaoTVNormalController(activity))
        presenter.commonViewModel.title.value = "clip"
        // The three values are current, buffered and total time in ms: 61000 ms is 61 s, shown as
        // 1:01, and 125000 ms is shown as 2:05. The seek bar takes them as progress, secondary
        // progress and max.
        presenter.controllerViewModel.videoProgressData.value = VideoProgressData(61_000, 90_000, 125_000)
        presenter.controllerViewModel.isPlaying.value = true

        assertEquals("clip", controller.findViewById<TextView>(R.id.ktv_text_info).text.toString())
        assertEquals("1:01", controller.findViewById<TextView>(R.id.ktv_text_current_time).text.toString())
        assertEquals("2:05", controller.findViewById<TextView>(R.id.ktv_text_play_duration).text.toString())
        val seekBar = controller.findViewById<KTVSeekBar>(R.id.ktv_controller_seek_bar)
        assertEquals(listOf(61_000, 90_000, 125_000), listOf(seekBar.progress, seekBar.secondaryProgress, seekBar.max))
        // The play/pause button is selected while the presenter reports playing.
        assertTrue(controller.findViewById<View>(R.id.ktv_button_play_pause).isSelected)

        // Full mode shows the aspect-ratio button, and mini mode hides the whole controller
        // container.
        presenter.commonViewModel.screenMode.value = ScreenMode.FULL
        assertTrue(controller.isFullMode)
        assertEquals(View.VISIBLE, controller.findViewById<View>(R.id.ktv_image_aspect_ratio).visibility)
        presenter.commonViewModel.screenMode.value = ScreenMode.MINI
        assertEquals(View.GONE, controller.findViewById<View>(R.id.ktv_layout_controller_container).visibility)
    }

    @Test
    fun shownControlsHideByThemselvesOnlyWhilePlayingAndPausingKeepsThem() {
        val (controller, _) = shown(KakaoTVNormalController(activity))
        // While the player reports playing, shown controls hide themselves within 3.1 s.
        controller.showControllerView()
        idle(3_100)
        assertFalse(controller.isVisibleController)

        // Paused by the button: the player is asked to pause and the controls stay.
        controller.showControllerView()
        // The player is playing, so the click asks it to pause, and the controls then stay up past
        // the same 3.1 s.
        controller.findViewById<View>(R.id.ktv_button_play_pause).performClick()
        idle(3_100)
        assertTrue(controller.isVisibleController)
        assertEquals(listOf("pause []"), asked)

        // With the listener now reporting paused, controls shown again also stay up after 3.1 s.
        playing = false
        controller.hideControllerView()
        controller.showControllerView()
        idle(3_100)
        assertTrue(controller.isVisibleController)
    }

    @Test
    fun whileTheUserDragsTheSeekBarPlaybackDoesNotMoveItAndTheDropSeeks() {
        val (controller, presenter) = shown(KakaoTVNormalController(activity))
        val seekBar = controller.findViewById<KTVSeekBar>(R.id.ktv_controller_seek_bar)
        presenter.controllerViewModel.videoProgressData.value = VideoProgressData(10_000, 0, 125_000)
        // During the drag the time label follows the drag position (70000 ms reads as 1:10), while
        // the progress update to 11 s does not move the bar from 10 s.
        controller.onSeekStart(10_000, 125_000, 0)
        controller.onSeekPositionChanged(70_000, 125_000, 0)
        presenter.controllerViewModel.videoProgressData.value = VideoProgressData(11_000, 0, 125_000)
        assertEquals(10_000, seekBar.progress)
        assertEquals("1:10", controller.findViewById<TextView>(R.id.ktv_text_current_time).text.toString())

        // Dropping the thumb asks the player to seek exactly once, to the dropped position.
        controller.onSeekEnd(70_000, 125_000, 0)
        assertEquals(listOf("seekTo [70000]"), asked)
        // Once the drag has ended, progress updates move the bar again.
        presenter.controllerViewModel.videoProgressData.value = VideoProgressData(70_000, 0, 125_000)
        assertEquals(70_000, seekBar.progress)
    }

    @Test
    fun theFeedControllerPausesBehindItsCoverPlayButtonWhichStartsPlaying() {
        val (controller, presenter) = shown(KakaoTVFeedController(activity))
        val dim = controller.findViewById<View>(R.id.ktv_view_dim)
        val play = controller.findViewById<View>(R.id.ktv_player_cover_play_btn)
        // Paused: the dim layer and the cover play button show, and the top buttons are hidden.
        presenter.controllerViewModel.isPlaying.value = false
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(dim.visibility, play.visibility))
        assertEquals(View.GONE, controller.findViewById<View>(R.id.ktv_container_top_buttons).visibility)

        // The click notifies the listener of the feed play first and then asks the player to
        // start, in that order.
        play.performClick()
        assertEquals(listOf("onClickFeedPlay []", "start []"), asked)
        // Once the presenter reports playing, the cover goes away and the top buttons return.
        presenter.controllerViewModel.isPlaying.value = true
        assertEquals(listOf(View.GONE, View.GONE), listOf(dim.visibility, play.visibility))
        assertEquals(View.VISIBLE, controller.findViewById<View>(R.id.ktv_container_top_buttons).visibility)
    }

    @Test
    fun theLiveControllerShowsTheViewerCountTitleAndAgeLabelOfTheLiveMetadata() {
        val (controller, presenter) = shown(KakaoTVLiveController(activity))
        val count = controller.findViewById<TextView>(R.id.ktv_text_view_count)
        val title = controller.findViewById<TextView>(R.id.ktv_text_title)
        // A numeric viewer count is shown with digit grouping, 12345 as "12,345".
        presenter.controllerViewModel.liveMetadata.value = LiveMetaData.builder().title("live").ccuCount("12345").build()
        // The isTough flag shows the age label.
        presenter.controllerViewModel.isTough.value = true
        assertEquals("12,345" to "live", count.text.toString() to title.text.toString())
        assertEquals(View.VISIBLE, controller.findViewById<View>(R.id.ktv_text_tough).visibility)

        // A count that is not a plain number is shown unchanged, and an empty title hides the
        // title view.
        presenter.controllerViewModel.liveMetadata.value = LiveMetaData.builder().title("").ccuCount("1만").build()
        assertEquals("1만", count.text.toString())
        assertEquals(View.GONE, title.visibility)
    }

    @Test
    fun theMiniAdControllerPausesOrResumesByTheStateThePresenterLastReported() {
        // The player is asked as the button last heard, not as the listener answers.
        playing = false
        val (controller, presenter) = shown(KakaoTVAdControllerMini(activity))
        val button = controller.findViewById<View>(R.id.ktv_button_play_pause)
        // The presenter reports playing, so the first click is expected to ask for a pause, even
        // though the listener answers false.
        presenter.controllerViewModel.isPlaying.value = true
        button.performClick()
        // Lets 600 ms pass between the two clicks, keeping the second clear of the click debounce
        // that shown resets.
        idle(600)
        // Now the presenter reports paused, so the second click is expected to ask for a start.
        presenter.controllerViewModel.isPlaying.value = false
        button.performClick()
        assertEquals(listOf("pause []", "start []"), asked)
    }

    @Test
    fun aPresenterGivenToAShownControllerShowsTheBannerStateAndVisibilityItAlreadyHolds() {
        // The presenter's banner, state and visibility are all set before any controller exists.
        KakaoTVSDK.init(activity.application, "cafe", "ALPHA")
        val presenter = KakaoTVPlayerPresenter(activity)
        presenter.adViewModel.setAdBanner(ADBanner.builder().type(ADBanner.Type.MID_TEXT_BANNER).title("banner").build())
        presenter.adViewModel.state.value = KTVAdViewModel.STATE_MINI
        presenter.adViewModel.visibleLiveData.value = true
        val controller = KakaoTVNormalController(activity)
        activity.setContentView(controller)
        // The presenter arrives after the view is attached, so the controller must read the values
        // the presenter already holds rather than wait for changes.
        controller.setPresenter(presenter)

        assertEquals(View.VISIBLE, controller.findViewById<View>(R.id.ktv_layout_mid_text_banner).visibility)
        assertEquals(View.VISIBLE, controller.findViewById<View>(R.id.ktv_layout_mid_text_banner_info).visibility)
    }

    @Test
    fun aWrapContentSeekBarInATallerParentIsAsTallAsItsTrack() {
        val seekBar = KTVSeekBar(activity)
        // The width is exactly 300, and the height is at most 500 of a taller parent.
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST))
        // The measured height is the track height constant rather than the 500 the parent allows.
        assertEquals(KTVSeekBar.DEFAULT_PROGRESS_HEIGHT, seekBar.measuredHeight)
    }
}
