/*
 * Posts a player update as a runnable: when run, it passes the flag and timestamp captured at
 * creation to the holder's player.
 */
package unnamed;

public final class TimedActionTask implements Runnable {
    public final AudioPlayerHolder service;
    public final boolean flag;
    public final long timestamp;

    public TimedActionTask(AudioPlayerHolder audioPlayerHolder, boolean flag, long timestamp) {
        this.service = audioPlayerHolder;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        AudioPlayerHolder audioPlayerHolder = this.service;
        audioPlayerHolder.player.update(this.flag, timestamp);
    }
}
