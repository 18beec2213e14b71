/*
 * Receives playback events for ad media. Every callback except content completion carries the
 * resolved media info it concerns; errors also pass the play error, and mute changes pass the new
 * mute flag.
 */
package unnamed;

import com.naver.ads.video.VideoAdPlayError;

public interface AdPlaybackListener {
    void onError(ResolvedAdMediaInfo resolvedAdMediaInfo, VideoAdPlayError error);
    void onPrepared(ResolvedAdMediaInfo resolvedAdMediaInfo);
    void onPlay(ResolvedAdMediaInfo resolvedAdMediaInfo);
    void onResume(ResolvedAdMediaInfo resolvedAdMediaInfo);
    void onPause(ResolvedAdMediaInfo resolvedAdMediaInfo);
    void onEnded(ResolvedAdMediaInfo resolvedAdMediaInfo);
    void onBuffering(ResolvedAdMediaInfo resolvedAdMediaInfo);
    void onMuteChanged(ResolvedAdMediaInfo resolvedAdMediaInfo, boolean mute);
    void onContentComplete();
}
