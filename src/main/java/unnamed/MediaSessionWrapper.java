/*
 * Answers getCurrentControllerInfo from the framework MediaSession's current controller and
 * ignores setCurrentControllerInfo.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Bundle;

public final class MediaSessionWrapper extends android.support.v4.media.session.u {

    public MediaSessionWrapper(Context context, String tag, Bundle sessionInfo) {
        super(context, tag, sessionInfo);
    }

    @Override
    public final MediaSessionRemoteUser getCurrentControllerInfo() {
        // MediaSession.getCurrentControllerInfo exists only on API 28 and later. The platform
        // RemoteUserInfo is wrapped in MediaSessionRemoteUser.
        MediaSessionManager.RemoteUserInfo sessionInfo = ((MediaSession)a).getCurrentControllerInfo();
        return new MediaSessionRemoteUser(sessionInfo);
    }

    @Override
    public void setCurrentControllerInfo(MediaSessionRemoteUser userInfo) {
        // do nothing
    }
}
