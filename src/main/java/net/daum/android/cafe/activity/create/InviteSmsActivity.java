/*
 * Lets the user pick phone contacts and passes them, with a preset message, to an SMS app. Once
 * the views exist, it loads contacts if it already has the read-contacts permission and otherwise
 * asks for it. A later grant triggers the same load, and a denial finishes the activity. Loaded
 * contacts go to InviteSmsView, where the user checks them. When the confirm button calls sendSms,
 * the checked entries are joined into one smsto: URI and the activity closes.
 */
package net.daum.android.cafe.activity.create;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.UiThread;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.activity.create.mediator.InviteSmsMediator;
import net.daum.android.cafe.activity.create.view.InviteSmsView;
import net.daum.android.cafe.activity.listener.OnPermissionDeniedListener;
import net.daum.android.cafe.db.AddressBookProvider;
import net.daum.android.cafe.model.create.AddressBook;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.PermissionUtils;
import net.daum.android.cafe.widget.CafeProgressDialog;

@EActivity(R.layout.activity_invite_sms)
public class InviteSmsActivity extends CafeBaseActivity {

    @Bean
    InviteSmsMediator mediator;

    @Bean
    CafeProgressDialog progressDialog;

    @Bean
    InviteSmsView view;

    /**
     * Text supplied by the launching intent and sent as the SMS body.
     */
    @Extra
    String message;

    @AfterViews
    void doAfterViews() {
        if (PermissionUtils.hasReadContactsPermission(this)) {
            loadContacts();
        } else {
            PermissionUtils.requestReadContactsPermission(this);
        }
    }

    /**
     * Reads the address book off the UI thread. The list is passed to update, which runs on the UI
     * thread because it changes views and dismisses the dialog shown here.
     */
    @Background
    void loadContacts() {
        progressDialog.show();
        List<AddressBook> cellPhoneList = AddressBookProvider.cellPhoneList(InviteSmsActivity.this);
        update(cellPhoneList);
    }

    @UiThread
    void update(List<AddressBook> cellPhoneList) {
        view.update(cellPhoneList);
        progressDialog.dismiss();
    }

    /**
     * Called from the navigation bar's confirm button. With nothing checked it only shows a toast
     * and stays open. Otherwise it opens the SMS app and finishes, so the activity closes even
     * when no SMS app is found and startSmsApplication shows its toast.
     */
    public void sendSms() {
        List<AddressBook> selectedAddressBookList = view.selectedAddressBook();
        if (null == selectedAddressBookList || selectedAddressBookList.size() == 0) {
            Toast.makeText(this, R.string.InviteSmsActivity_empty_friend, Toast.LENGTH_SHORT).show();
        } else {
            startSmsApplication(selectedAddressBookList);
            finish();
        }
    }

    private void startSmsApplication(List<AddressBook> addressBookList) {
        String delim;

        // One device model string, compared in lower case, gets commas between numbers; every
        // other model gets semicolons.
        if (CafeStringUtil.isNotEmpty(Build.MODEL) && "shw-m250k".equals(Build.MODEL.toLowerCase())) {
            delim = ",";
        } else {
            delim = ";";
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Example: three contacts with numbers A, B and C give "A;B;C", with no separator before
        // the first number or after the last.
        for (int i = 0; i < addressBookList.size(); i++) {
            if (i != 0)
                stringBuilder.append(delim);
            stringBuilder.append(addressBookList.get(i).getPhoneNumber());
        }
        startSmsApplication(stringBuilder.toString());
    }

    private void startSmsApplication(String phoneNumbers) {
        // If no activity handles ACTION_SENDTO with an smsto: URI, startActivity throws and a
        // toast is shown instead.
        try {
            Uri uri = Uri.parse("smsto:" + phoneNumbers);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", message);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.CommentPopUpMenu_url_not_exist_application, Toast.LENGTH_SHORT).show();
        }
    }

    public InviteSmsMediator getMediator() {
        return mediator;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the contacts request is handled, and an empty result array, as from an interrupted
        // request, is ignored.
        if (requestCode == RequestCode.REQUEST_READ_CONTACTS.getCode() && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                // When the system will not show its own rationale, the custom dialog is shown and
                // the activity finishes only if the user declines there; otherwise it finishes at
                // once.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    PermissionUtils.showCustomPermissionRationaleDialog(this, new OnPermissionDeniedListener() {
                        @Override
                        public void onPermissionDenied() {
                            InviteSmsActivity.this.finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the app settings screen finishes the activity whatever the result code.
        if (requestCode == RequestCode.APP_SETTING_ACTIVITY.getCode()) {
            finish();
        }
    }
}
