/*
 * Abstract base on AdapterInitializer that only adds a ReadUnreadExecutorManager slot, read
 * through its getter and replaced through its setter.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadUnreadExecutorManager;

public abstract class ArticleReadBaseFragment extends AdapterInitializer {
    public static final int $stable = 8;
    /**
     * It has no initial value, so it stays null until setReadUnreadExecutorManager is called.
     */
    public ReadUnreadExecutorManager readUnreadExecutorManager;

    public final ReadUnreadExecutorManager getReadUnreadExecutorManager() {
        return this.readUnreadExecutorManager;
    }

    public final void setReadUnreadExecutorManager(ReadUnreadExecutorManager readStateBinder) {
        this.readUnreadExecutorManager = readStateBinder;
    }
}
