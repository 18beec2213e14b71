/*
 * Click listener bound to one material button: each click calls l() on it and then show() on its
 * n0 field, in that order.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final com.google.android.material.button.b button;

    public ButtonClickListener(com.google.android.material.button.b materialButton) {
        this.button = materialButton;
    }

    @Override
    public final void onClick(View v) {
        int i = com.google.android.material.button.b.t0;
        com.google.android.material.button.b materialButton = this.button;
        materialButton.l();
        materialButton.n0.show();
    }
}
