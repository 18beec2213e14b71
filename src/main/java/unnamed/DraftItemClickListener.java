package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry;

/**
 * Click on a row of the draft list: hands the row's draft to the holder's load callback.
 */
public final class DraftItemClickListener implements View.OnClickListener {
    public final DraftViewHolder holder;
    public final DraftEntry draftEntry;

    public DraftItemClickListener(DraftViewHolder holder, DraftEntry draftEntry) {
        this.holder = holder;
        this.draftEntry = draftEntry;
    }

    @Override
    public void onClick(View view) {
        holder.getLoadCdm().invoke(draftEntry);
    }
}
