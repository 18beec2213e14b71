package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateBinder;

public abstract class ArticleReadBaseFragment extends AdapterInitializer {
    public static final int $stable = 8;
    /**
     * Null until setReadUnreadExecutorManager is called. The field is also public and can be
     * written directly.
     */
    public ReadStateBinder readUnreadExecutorManager;

    public final ReadStateBinder getReadUnreadExecutorManager() {
        return this.readUnreadExecutorManager;
    }

    public final void setReadUnreadExecutorManager(ReadStateBinder readStateBinder) {
        this.readUnreadExecutorManager = readStateBinder;
    }
}
