/*
 * Handles a click on a draft list row by flipping that row's check box and reporting the new
 * state, with the draft's id, to the adapter's onCheckedChange callback.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry;

public final class CheckBoxClickListener2 implements View.OnClickListener {
    public final DraftItemBinding holder;
    public final DraftListAdapter toggleHandler;
    public final DraftEntry draft;

    public CheckBoxClickListener2(DraftItemBinding holder, DraftListAdapter toggleHandler, DraftEntry draft) {
        this.holder = holder;
        this.toggleHandler = toggleHandler;
        this.draft = draft;
    }

    @Override
    public final void onClick(View it) {
        int i = DraftListAdapter.$stable;
        CompoundButton checkBox = this.holder.checkBox;
        // The callback reads isChecked after this toggle, so it gets the new state; an unchecked
        // box becomes checked and true is passed.
        checkBox.setChecked(!checkBox.isChecked());
        this.toggleHandler.onCheckedChange.invoke(this.holder.checkBox.isChecked(), this.draft.getId());
    }
}
