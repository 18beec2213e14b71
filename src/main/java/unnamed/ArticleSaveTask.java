/*
 * Runnable that, when run, calls save with the stored session id and count on the saver in the
 * reference, cast to ArticleSaver.
 */
package unnamed;

public final class ArticleSaveTask implements Runnable {
    public final SaverReference target;
    public final long sessionId;
    public final int count;

    public ArticleSaveTask(int count, long sessionId, SaverReference target) {
        this.target = target;
        this.sessionId = sessionId;
        this.count = count;
    }

    @Override
    public final void run() {
        String key = ArticleSaverConfig.KEY;
        ((ArticleSaver) this.target.saver).save(this.sessionId, this.count);
    }
}
