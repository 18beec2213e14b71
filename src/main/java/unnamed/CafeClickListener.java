/*
 * Forwards a view click to the owner's onCafeClick callback with the Cafe captured at
 * construction, so each listener instance is tied to one cafe.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.Cafe;

public final class CafeClickListener implements View.OnClickListener {
    public final ClickOwner owner;
    public final Cafe cafe;

    public CafeClickListener(ClickOwner owner, Cafe cafe) {
        this.owner = owner;
        this.cafe = cafe;
    }

    @Override
    public final void onClick(View view) {
        Cafe cafe = this.cafe;
        owner.onCafeClick.invoke(cafe);
    }
}
