/*
 * Click handler that shows a CafeDialog listing two secret-code options, off then on, under the
 * secret-code title, and hands the selection to a DialogClickAction.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import net.daum.android.cafe.widget.CafeDialog;

public final class SecretCodeClickListener implements View.OnClickListener {
    public final OpenChatCreateFragment owner;

    public SecretCodeClickListener(OpenChatCreateFragment openChatCreateFragment) {
        this.owner = openChatCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        String[] strArr = {this.owner.getString(R.string.open_chat_create_select_secret_code_off), this.owner.getString(R.string.open_chat_create_select_secret_code_on)};
        // The same option array goes to DialogClickAction along with the owner fragment; item 0 is
        // off and item 1 is on.
        new CafeDialog.Builder(this.owner.getContext()).setTitle(R.string.open_chat_create_title_secret_code).setItems(strArr, new DialogClickAction(22, this.owner, strArr)).show();
    }
}
