/*
 * Routes a click to the owner's tag-clear handler. The owner's activity must be a TagPageActivity,
 * or the cast throws.
 */
package unnamed;

import android.view.View;

public final class TagClearClickListener implements View.OnClickListener {
    public final TagClearOwner owner;

    public TagClearClickListener(TagClearOwner owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((TagPageActivity) this.owner.activity).onClickBtnTagClear();
    }
}
