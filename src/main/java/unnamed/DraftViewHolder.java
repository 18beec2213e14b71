/*
 * Binds one saved draft into a list row: the title, a date and time line, an accessibility
 * description and a click handler. An empty title shows a fixed placeholder string; any other
 * title is parsed as HTML first. The click listener gets this holder and the entry, and reaches
 * the stored loadCdm callback through getLoadCdm.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry;

public final class DraftViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    public final ListItemDraftBinding binding;
    public final Function1<? super DraftEntry, Unit> loadCdm;

    public final void bind(DraftEntry draftEntry) {
        Intrinsics.checkNotNullParameter(draftEntry, "draftEntry");
        // Only a zero-length title takes the placeholder; a title of spaces is still parsed as
        // HTML.
        if (draftEntry.getTitle().length() == 0) {
            this.binding.subject.setText(R.string.DraftListActivity_empty_title);
        } else {
            this.binding.subject.setText(HtmlCompat.fromHtml(draftEntry.getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        Date date = DraftDateFormatter.parse(draftEntry.getRegdt());
        // The registration date is parsed once and shown as mobile date, a space character, then
        // mobile time.
        this.binding.date.setText(DraftDateFormatter.defaultMobileDate(date) + ' ' + DraftDateFormatter.defaultMobileTime(date));
        String str = DraftDateFormatter.formatDraftList(date);
        // The description reads the subject text back after HTML conversion or placeholder, so it
        // matches what is shown, plus the draft-list date string.
        this.itemView.setContentDescription(this.itemView.getContext().getString(R.string.DraftListActivity_item_content_description, this.binding.subject.getText().toString(), str));
        // A new listener replaces the old one on each bind, so a recycled row always acts on its
        // current entry.
        this.itemView.setOnClickListener(new DraftItemClickListener(this, draftEntry));
    }

    public final Function1<? super DraftEntry, Unit> getLoadCdm() {
        return this.loadCdm;
    }

    public DraftViewHolder(ListItemDraftBinding binding, Function1<? super DraftEntry, Unit> function1) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(function1, "loadCdm");
        this.binding = binding;
        this.loadCdm = function1;
    }
}
