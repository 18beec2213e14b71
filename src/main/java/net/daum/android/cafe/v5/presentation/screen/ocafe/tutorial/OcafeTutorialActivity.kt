/*
 * Runs a paged tutorial in a ViewPager2 with Next, Previous and skip buttons, a page indicator and
 * an ExoPlayer video view. initView wires the adapter, indicator and buttons. onCreate then builds
 * the player and, only when accessibility is off, adds a listener that advances one page three
 * seconds after a video ends. The back press and the closing buttons all go through close, which
 * cancels any pending auto-advance and notifies the view model before finishing. The player is
 * created in onCreate and released in onDestroy.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.tutorial

import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import databinding.OcafeTutorialBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import com.kakao.kphotopicker.widget.isAccessibilityEnabled
import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setContentDescriptionWith
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.util.DensityUtil

class OcafeTutorialActivity : CafeBaseActivity() {
    private lateinit var binding: OcafeTutorialBinding
    /**
     * An empty Ref and no extras, callback or factory, so the first read uses this activity's
     * default factory and creation extras.
     */
    private val viewModel: OcafeTutorialViewModel by OcafeTutorialViewModelDelegate(Ref.ObjectRef(), null, null, this, null)
    /**
     * Kept so a pending delayed page change can be cancelled when another video ends or the
     * tutorial closes.
     */
    private var autoAdvanceJob: Job? = null

    /**
     * Enabled from creation, so every back press ends the tutorial through close.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback? = backPressedCallback

    lateinit var adapter: OcafeTutorialAdapter

    /**
     * Cancels the delayed page change first, so it cannot move the pager while the activity is
     * finishing.
     */
    private fun close() {
        autoAdvanceJob?.cancel()
        viewModel.closeTutorial()
        finish()
    }

    /**
     * Builds a progressive source from the raw resource URI and starts playback as soon as the
     * player is ready.
     */
    private fun play(rawResId: Int) {
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, MainApplication.getInstance().packageName)
        )
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(RawResourceDataSource.buildRawResourceUri(rawResId))
        player.prepare(mediaSource)
        player.playWhenReady = true
    }

    /**
     * Previous is enabled only past the first page. The indicator description gets the page count
     * and the 1-based position, so the first of 4 pages passes 4 and 1.
     */
    private fun updatePageIndicator(position: Int) {
        binding.tvPrevious.isEnabled = position > 0
        setContentDescriptionWith(binding.indicator, R.string.acc_tutorial_page_info, adapter.itemCount,
            position + 1
        )
    }

    private fun initView() {
        // The adapter reports the description height. Only the first report shows the indicator
        // and sets its top margin to 32dp plus that height (at density 2 with a 100px description,
        // 64 + 100 = 164px). Later reports are ignored because the indicator is already visible.
        adapter = OcafeTutorialAdapter { descriptionHeight ->
            if(!binding.indicator.isVisible()) {
                binding.indicator.setVisible()
                binding.indicator.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = DensityUtil.dp2px(32) + descriptionHeight
                }
            }
        }
        binding.vpTutorial.adapter = adapter
        binding.indicator.attachToPager(binding.vpTutorial)
        binding.tvStartRightNow.onClick {
            close()
        }
        binding.tvNext.onClick {
            // On the last page Next closes the tutorial instead of advancing.
            if(binding.vpTutorial.currentItem == adapter.last()) {
                close()
            } else binding.vpTutorial.currentItem += 1
        }
        binding.tvPrevious.onClick {
            if(binding.vpTutorial.currentItem > 0) binding.vpTutorial.currentItem -= 1
        }

        // 뷰페이저 슬라이드 하면 인디케이터, 이전 버튼에 대한 상태 갱신
        binding.vpTutorial.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            // Also fires during a drag, where position is the leftmost visible page, so the state
            // can follow the previous page until the swipe settles.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updatePageIndicator(position)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OcafeTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        // Previous is visible only with accessibility on. Otherwise it is gone, and only Next and
        // swiping move back and forth.
        binding.tvPrevious.setVisibleOrGone(isAccessibilityEnabled())
        // Sets the initial state, because no scroll callback has fired yet.
        updatePageIndicator(binding.vpTutorial.currentItem)

        player = SimpleExoPlayer.Builder(this).build()
        // Auto-advance is skipped under accessibility, so assistive users change pages themselves.
        if (isAccessibilityEnabled().not()) {
            player.addListener(object: Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            autoAdvanceJob?.cancel()
                            // Replaces any pending job, so at most one delayed advance exists. On
                            // the last page nothing changes: with 3 pages, current index 2 gives
                            // 3, which equals itemCount.
                            autoAdvanceJob = lifecycleScope.launch {
                                delay(3000)
                                val nextPosition = binding.vpTutorial.currentItem + 1
                                if(nextPosition != adapter.itemCount) {
                                    binding.vpTutorial.currentItem = nextPosition
                                }
                            }
                        }
                        else -> { }
                    }
                }
            })
        }

        binding.playerView.player = player
        // Hides the playback controls, keeps the last frame across a reset and makes the shutter
        // transparent so the layout shows through before video appears.
        binding.playerView.useController = false
        binding.playerView.setKeepContentOnPlayerReset(true)
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
    }

    lateinit var player: SimpleExoPlayer

    override fun onPause() {
        super.onPause()
        binding.playerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's codecs and resources once the activity is gone.
        player.release()
    }

    companion object
}
