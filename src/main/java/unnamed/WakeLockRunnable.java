/*
 * Runnable that, when its shared flag is set, starts a new thread running a WakeLockTask with the
 * player's wake lock manager and the same flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WakeLockRunnable implements Runnable {
    public final AtomicBoolean wakeLockFlag;
    public final PlayerWakeLockOwner player;

    public WakeLockRunnable(PlayerWakeLockOwner playerOwner, AtomicBoolean atomicBoolean) {
        this.player = playerOwner;
        this.wakeLockFlag = atomicBoolean;
    }

    @Override
    public final void run() {
        AtomicBoolean atomicBoolean = this.wakeLockFlag;
        // When the flag is false nothing happens; when it is true each run starts another thread.
        if (atomicBoolean.get()) {
            // The task gets the same AtomicBoolean, so both sides see later changes to the flag.
            Thread thread = new Thread(new WakeLockTask(this.player.wakeLockManager, atomicBoolean), "ExoPlayer:WakeLockManager");
            thread.start();
        }
    }
}
