/*
 * Handles a button click in a cafe-creation dialog, doing one of four things picked by the action
 * fixed at construction; the clicked button index passed to onClick is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher;

public final class CreateCafeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CreateCafeViewImpl activity;

    public CreateCafeDialogClickListener(CreateCafeViewImpl createCafeViewImpl, int i) {
        this.action = i;
        this.activity = createCafeViewImpl;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // Ticks the form checkbox the dialog asked about, then closes the dialog.
                this.activity.binding.createCafeForm.cbPrivateDutyAccept.setChecked(true);
                dialogInterface.dismiss();
                break;
            case 1:
                this.activity.binding.createCafeForm.cbTermsAccept.setChecked(true);
                dialogInterface.dismiss();
                break;
            case 2:
                // Starts the screen built by WebBrowserLauncher for a result, so its outcome comes
                // back tagged with the real-name check request code.
                WebBrowserLauncher.newIntentBuilder(this.activity.getActivity()).startForResult(RequestCode.CREATE_ACTIVITY_CHECK_REALNAME.getCode());
                dialogInterface.dismiss();
                break;
            // Any other action value closes the dialog and finishes the whole host activity.
            default:
                dialogInterface.dismiss();
                this.activity.getActivity().finish();
                break;
        }
    }
}
