/*
 * Applies an incoming Boolean to one state flag of a view, chosen by a fixed mode.
 */
package unnamed;

import android.view.View;

public final class ViewStateConsumer implements Consumer4 {
    public final int mode;
    public final View view;

    public ViewStateConsumer(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        View view = this.view;
        // Null throws NullPointerException on unboxing; non-Boolean values throw
        // ClassCastException.
        boolean value = ((Boolean) obj).booleanValue();
        // Modes 0 to 3 set clickable, pressed, activated and enabled; any other mode sets
        // selected.
        switch (i) {
            case 0:
                view.setClickable(value);
                break;
            case 1:
                view.setPressed(value);
                break;
            case 2:
                view.setActivated(value);
                break;
            case 3:
                view.setEnabled(value);
                break;
            default:
                view.setSelected(value);
                break;
        }
    }
}
