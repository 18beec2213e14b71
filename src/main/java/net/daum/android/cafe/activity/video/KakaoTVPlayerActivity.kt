/*
 * Plays a KakaoTV video on demand, identified by a clip link id passed in the intent extras. The
 * companion starters put that id into the intent, and startWithVid first turns a vid into a link
 * id. onCreate reads the id and closes the activity at once if it is absent or blank. Otherwise it
 * configures the player view and loads an autoplaying request. The player listener finishes the
 * activity on close and forwards share requests to KakaoShareManager.
 */
package net.daum.android.cafe.activity.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.models.VideoRequest
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.player.PlayerSettings
import androidx.appcompat.app.AppCompatActivity
import net.daum.android.cafe.R
import net.daum.android.cafe.external.KakaoShareManager

class KakaoTVPlayerActivity : AppCompatActivity() {
    private lateinit var playerView: KakaoTVPlayerView
    private lateinit var clipLinkId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no extras or no such key, clipLinkId stays uninitialized, which the next
        // check catches.
        intent.extras?.getString(CLIP_LINK_ID_KEY)?.let { this.clipLinkId = it }

        // The isInitialized test is needed because reading an uninitialized lateinit field throws.
        // The activity finishes before any layout is set.
        if (!::clipLinkId.isInitialized || clipLinkId.isBlank()) {
            finish()
            return
        }

        setContentView(R.layout.kakao_tv_activity)

        val playerView = findViewById<KakaoTVPlayerView>(R.id.kakaotv_player).apply {
            hideFullScreenButton()
            setSections("default")

            setPlayerSettings(
                PlayerSettings.builder()
                    .playerType(KakaoTVEnums.PlayerType.NORMAL)
                    .completionMode(KakaoTVEnums.CompletionMode.REPLAY_WITHOUT_LIST)
                    .hideAdPlayerFullscreenButton(true)
                    .useMobileDataAlert(true)
                    .build(),
            )

            // Binds the player to this activity's lifecycle.
            setParentLifecycle(this@KakaoTVPlayerActivity)

            setPlayerListener(object : SimplePlayerListener() {
                override fun onClickCloseBtn() {
                    super.onClickCloseBtn()
                    finish()
                }

                override fun onShareToTalk(
                    appKey: String,
                    templateId: String,
                    templateArgs: MutableMap<String, String>,
                ) {
                    // templateId is parsed with toLong, so a non-numeric value throws
                    // NumberFormatException here.
                    KakaoShareManager.shareCustom(this@KakaoTVPlayerActivity, appKey, templateId.toLong(), templateArgs)
                }
            })
        }

        this.playerView = playerView

        val request = VideoRequest.Builder()
            .vod()
            .linkId(clipLinkId)
            .profile(VideoProfile.DEFAULT)
            .autoPlay(true)
            .build()

        playerView.loadVideoRequest(request, true)
    }

    companion object {
        private const val CLIP_LINK_ID_KEY = "clip_link_id"

        @JvmStatic
        fun startWithClipLinkId(
            context: Context?,
            clipLinkId: String?,
        ) {
            // A null context or a null or blank id is silently ignored, and no activity starts.
            if (context == null || clipLinkId.isNullOrBlank()) return

            val intent = Intent(context, KakaoTVPlayerActivity::class.java)
            intent.putExtra(CLIP_LINK_ID_KEY, clipLinkId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithVid(
            context: Context?,
            vid: String,
        ) {
            if (context == null || vid.isBlank()) return

            // For example, the vid "abc" becomes the clip link id "abc@my".
            val actualClipLinkId = "$vid@my"

            startWithClipLinkId(context, actualClipLinkId)
        }
    }
}
