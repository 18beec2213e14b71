package unnamed;

import com.naver.ads.video.VideoAdState;

/**
 * Receives video ad state updates.
 */
public interface VideoAdStateUpdater {

    /**
     * Passes the new state together with the current progress and the current mute flag.
     */
    void update(VideoAdState videoAdState, AdProgress adProgress, boolean isMuted);

}
