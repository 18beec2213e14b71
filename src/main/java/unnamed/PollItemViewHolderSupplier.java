/*
 * Supplier that computes one of four lazily initialised values of a poll item view holder. The
 * value is picked by the index given at construction, so a single class backs all four lazy
 * fields.
 */
package unnamed;

import com.kakao.keditor.plugin.pluginspec.poll.creator.PollItemViewHolder;

public final class PollItemViewHolderSupplier implements ValueSupplier {
    public final int index;
    public final PollItemViewHolder holder;

    public PollItemViewHolderSupplier(PollItemViewHolder pollItemViewHolder, int i) {
        this.index = i;
        this.holder = pollItemViewHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        PollItemViewHolder pollItemViewHolder2 = this.holder;
        // Indices 0 to 2 pick the first three values; any other index yields the fourth.
        switch (i) {
            case 0:
                return PollItemViewHolder.initFirstLazyValue(pollItemViewHolder2);
            case 1:
                return PollItemViewHolder.initSecondLazyValue(pollItemViewHolder2);
            case 2:
                return PollItemViewHolder.initThirdLazyValue(pollItemViewHolder2);
            default:
                return PollItemViewHolder.initFourthLazyValue(pollItemViewHolder2);
        }
    }
}
