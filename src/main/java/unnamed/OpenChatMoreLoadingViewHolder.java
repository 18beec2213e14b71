package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.widget.list.DefaultMoreListFooter;

/** The open chat list's footer row: a loading bar while more rooms may follow, nothing after the last page. */
public final class OpenChatMoreLoadingViewHolder extends RecyclerView.ViewHolder {
    private final DefaultMoreListFooter footer;

    public OpenChatMoreLoadingViewHolder(DefaultMoreListFooter footer) {
        super(footer);
        this.footer = footer;
    }

    public void bind(boolean hasMore) {
        if (hasMore) {
            footer.showLoadingBar();
        } else {
            footer.showDefaultMessage(null);
        }
    }
}
