/*
 * Runs one of three two-argument lookups on whatever thread calls it, chosen by taskType: 0
 * decodes through CacheRegistry, 1 reads recent boards from the database, and any other value
 * falls through to the default branch.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.daum.android.cafe.db.RecentBoardRepository;

public final class BackgroundTask2 implements Callable {
    public final int taskType;
    public final String firstArg;
    public final String secondArg;

    public BackgroundTask2(String firstArg, String secondArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() throws Exception {
        int taskType = this.taskType;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        switch (taskType) {
            case 0:
                return CacheRegistry.fromJsonStringSync(firstArg, secondArg);
            case 1: {
                RecentBoardRepository.Companion companion = RecentBoardRepository.Companion;
                DatabaseManager instance = DatabaseManager.getInstance();
                try {
                    // The database is opened before the read and closed in finally, so it is
                    // closed after a result and after an exception alike; any exception yields
                    // null instead of propagating.
                    instance.open();
                    return RecentBoardStore.getRecentBoardList(instance.getDatabase(), firstArg, secondArg, 3);
                } catch (Exception e) {
                    return null;
                } finally {
                    instance.close();
                }
            }
            default:
                return com.naver.ads.internal.p.a(firstArg, secondArg);
        }
    }
}
