/*
 * Each click on the view this listener is set on calls performAction on the ActionOwner given at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final ActionOwner owner;

    public ActionClickListener2(ActionOwner actionOwner) {
        this.owner = actionOwner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.performAction();
    }
}
