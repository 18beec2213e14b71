/*
 * Runnable that compares previous and current playback state and mute flag, then reports each
 * change to the bridge's video callbacks under the bridge lock. State 1 triggers a one-time start
 * and is reported as play. States 2 and 3 are reported as pause and end, and end also notifies the
 * bridge host. The bridge's started flag is updated before any callback runs.
 */
package unnamed;

import android.os.RemoteException;

public final class MediaStateNotifier implements Runnable {
    public final PubVideoBridge bridge;
    public final int previousState;
    public final int state;
    public final boolean previousMuted;
    public final boolean muted;

    public MediaStateNotifier(PubVideoBridge bridge, int previousState, int state, boolean previousMuted, boolean muted) {
        this.bridge = bridge;
        this.previousState = previousState;
        this.state = state;
        this.previousMuted = previousMuted;
        this.muted = muted;
    }

    @Override
    public final void run() {
        PubVideoBridge bridge = this.bridge;
        int previousState = this.previousState;
        int state = this.state;
        boolean previousMuted = this.previousMuted;
        boolean muted = this.muted;
        synchronized (bridge.lock) {
            boolean started = bridge.videoStarted;
            // Example: not started, previous 2 and state 1 give start then play. Not started,
            // previous 1 and state 1 give start only, because the state did not change.
            boolean firstPlay = !started && state == 1;
            boolean changed = previousState != state;
            boolean play = changed && state == 1;
            boolean pause = changed && state == 2;
            boolean end = changed && state == 3;
            // Set before the callbacks so a failing callback still leaves the bridge marked
            // started.
            bridge.videoStarted = started || firstPlay;
            try {
                if (firstPlay) {
                    // The callbacks reference is read inside the lock each time. A null reference
                    // skips that report but not the host notice on end.
                    VideoCallbacks callbacks = bridge.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoStart();
                    }
                }
                if (play) {
                    VideoCallbacks callbacks = bridge.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoPlay();
                    }
                }
                if (pause) {
                    VideoCallbacks callbacks = bridge.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoPause();
                    }
                }
                if (end) {
                    VideoCallbacks callbacks = bridge.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoEnd();
                    }
                    bridge.host.notifyVideoEnded();
                }
                if (previousMuted != muted) {
                    VideoCallbacks callbacks = bridge.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoMute(muted);
                    }
                }
            }
            catch (RemoteException remoteException) {
                // A RemoteException from any callback skips the reports after it in this run.
                Logger5.error("#007 Could not call remote method.", remoteException);
            }
        }
    }
}
