package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateBinder;

public abstract class ReadExecutorAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    public ReadStateBinder readExecutor;

    /**
     * Holders that are not ComposeStability are ignored; a null readExecutor is passed on as-is.
     */
    public final void attachReadExecutor(RecyclerView.o holder) {
        ComposeStability composeStability;
        if (holder instanceof ComposeStability) {
            composeStability = (ComposeStability) holder;
        } else {
            composeStability = null;
        }
        if (composeStability != null) {
            composeStability.setReadUnreadExecutorManager(this.readExecutor);
        }
    }

    /**
     * Only binds holders attached afterwards; already attached holders keep the old executor.
     */
    public final void setReadExecutor(ReadStateBinder readExecutor) {
        this.readExecutor = readExecutor;
    }
}
