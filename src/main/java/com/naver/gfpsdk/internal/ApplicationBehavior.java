/*
 * An AutoPlayPolicy that also names the playback lifecycle mode to apply.
 */
package com.naver.gfpsdk.internal;

import unnamed.AutoPlayPolicy;
import com.naver.gfpsdk.internal.VideoOptions.PlaybackLifecycleMode;

public interface ApplicationBehavior extends AutoPlayPolicy {
    PlaybackLifecycleMode getBehavior();
}
