package net.daum.android.cafe.activity.video

import android.app.Activity
import android.os.Looper
import androidx.startup.InitializationProvider
import com.kakao.tv.player.view.KakaoTVPlayerView
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A comment's or an article's video as the app plays it (CafeVideoPlayer.play, the comments' ShowVideo event): a
 * tvpot video ("MD") opens the Kakao TV player on its clip link id (the vid with "@my"), which sets up its player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class KakaoTVPlayerActivityTest {
    @Test
    fun aTvpotVideoOpensTheKakaoTVPlayerOnItsClip() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeVideoPlayer.play(from, "MD", "v123")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(KakaoTVPlayerActivity::class.java.name, intent.component?.className)
        assertEquals("v123@my", intent.getStringExtra("clip_link_id"))

        val player = Robolectric.buildActivity(KakaoTVPlayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isFinishing)
        assertNotNull(player.findViewById<KakaoTVPlayerView>(R.id.kakaotv_player))
    }
}
