/*
 * Runs when the join form's mail option is clicked. If the member cannot receive group mail, it
 * shows an alert with an OK button and unchecks the form's mail checkbox; otherwise it does
 * nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.model.join.Join;
import net.daum.android.cafe.widget.CafeDialog;

public final class MailReceiveClickListener implements View.OnClickListener {
    public final JoinFormViewHolder holder;
    public final Join join;

    public MailReceiveClickListener(JoinFormViewHolder joinFormViewHolder, Join join) {
        this.holder = joinFormViewHolder;
        this.join = join;
    }

    @Override
    public final void onClick(View view) {
        Join join = this.join;
        if (!join.getMember().isGroupMailReceivable()) {
            JoinFormViewHolder joinFormViewHolder = this.holder;
            new CafeDialog.Builder(joinFormViewHolder.activity).setTitle(R.string.ProfileSetting_alert_mail_only_send_to_daummail).setPositiveButton(R.string.ok, new CancelButtonAction(18)).show();
            // The box is unchecked right after show() returns, without waiting for the dialog to
            // be dismissed.
            joinFormViewHolder.mailCheckBox.setChecked(false);
        }
    }
}
