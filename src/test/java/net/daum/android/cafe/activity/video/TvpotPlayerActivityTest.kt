package net.daum.android.cafe.activity.video

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.tvpot.player.PlayerManager
import net.daum.android.tvpot.player.activity.PlayerActivity
import net.daum.android.tvpot.player.command.callback.CommandCallback
import net.daum.android.tvpot.player.command.clip.ClipRelateListCommand
import net.daum.android.tvpot.player.model.api.tvpot.apps.Clip_v1_1_get_relate_clip
import net.daum.android.tvpot.player.fragment.PlayerFragment
import net.daum.android.tvpot.player.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The tvpot player (TvpotPlayerActivity) on a clip of the API stand-in's data, opened as the article screens open a
 * tvpot video (PlayerManager.startPlayer with the video's vid); the system property tvpot.server points its requests
 * at the stand-in: the clip's data comes (its title, the chosen profile, the movie's address), and no error shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TvpotPlayerActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun aClipOfTheDataLoadsItsTitleAndMovie() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayerManager.getInstance().startPlayer(from, TvpotPlayerActivity::class.java, "profile=MAIN&playLoc=daum_cafe&vid=v123")
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        val player = Robolectric.buildActivity(TvpotPlayerActivity::class.java, intent).setup().get()
        val view = (player.supportFragmentManager.findFragmentByTag(PlayerActivity.PLAYER_FRAGMENT_TAG) as PlayerFragment).playerView

        waitFor("the clip's title") { player.findViewById<TextView>(R.id.player_title_text).text.toString().takeIf { it == "Morning at the lake" } }
        val video = waitFor("the clip's movie") { view.video }
        assertEquals("http://localhost/tvpot/v123/MAIN.mp4", video.source)
        assertEquals("480P", player.findViewById<TextView>(R.id.player_profile_btn).text.toString())
        assertEquals(View.GONE, player.findViewById<View>(R.id.player_error_view).visibility)
    }

    private fun openClip(): Pair<TvpotPlayerActivity, PlayerView> {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayerManager.getInstance().startPlayer(from, TvpotPlayerActivity::class.java, "profile=MAIN&playLoc=daum_cafe&vid=v123")
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        val player = Robolectric.buildActivity(TvpotPlayerActivity::class.java, intent).setup().get()
        val view = (player.supportFragmentManager.findFragmentByTag(PlayerActivity.PLAYER_FRAGMENT_TAG) as PlayerFragment).playerView
        waitFor("the clip's movie") { view.video }
        return player to view
    }

    /** A decode error of the media player while the network is up shows the play error, not the end of the clip. */
    @Test
    fun aMediaErrorShowsThePlayError() {
        val (player, view) = openClip()
        // as MediaPlayer does: an error that its listener leaves unhandled goes on to onCompletion
        if (!view.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)) view.onCompletion(null)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.player_error_view).visibility)
        assertEquals(player.getString(R.string.player_play_problem), player.findViewById<TextView>(R.id.player_error_text_view).text.toString())
    }

    /** The clip's related clips (one other clip of its owner) open from the list button, one item view each. */
    @Test
    fun theRelatedClipListShowsEachClipOnce() {
        val (player, view) = openClip()
        val clipList = view.controllerView.clipListView
        waitFor("the related clips") { (clipList.getChildAt(0) as TextView).text.toString().takeIf { it == "Related videos 1" } }
        player.findViewById<View>(R.id.player_menu_btn).performClick()
        val items = (clipList.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(1, items.childCount)
    }

    /** A later page of the related clips is asked for by its number: the clip's one related clip is on page 1 only. */
    @Test
    fun theSecondPageOfRelatedClipsIsEmpty() {
        val (player, view) = openClip()
        var page: List<*>? = null
        ClipRelateListCommand(player, waitFor("the clip") { view.clip }.id, 2).setCallback(object : CommandCallback<Clip_v1_1_get_relate_clip> {
            override fun onSuccess(result: Clip_v1_1_get_relate_clip) { page = result.clip_list }
            override fun onError(e: Exception) { page = listOf(e) }
        }).run()
        assertEquals(emptyList<Any>(), waitFor("the second page") { page })
    }
}
