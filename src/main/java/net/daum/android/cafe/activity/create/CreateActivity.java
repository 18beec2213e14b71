/*
 * Screen that checks a new cafe's name, code and agreement boxes, then sends a create command; on
 * success it opens the result screen and closes itself. Once the views are bound, a logged-in user
 * also gets a creator check, which hides the agreement block and ticks the provision box if the
 * terms are already agreed. Both commands share one progress dialog, shown on start and dismissed
 * on finish. If the server asks for real-name verification, a browser flow opens, and returning
 * from it with RESULT_OK calls create() again with the current form values.
 */
package net.daum.android.cafe.activity.create;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.activity.create.view.CreateView;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.command.CreateCommand;
import net.daum.android.cafe.command.CreatorCheckCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.create.CreateResult;
import net.daum.android.cafe.model.create.CreatorCheckResult;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeDialog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_create)
public class CreateActivity extends CafeBaseActivity {

    @Bean
    CreateView view;

    /**
     * Executed with grpcode, grpname and jointype; initCommand attaches its callback after the
     * views are bound, before the user can tap create.
     */
    @Bean(CreateCommand.class)
    IBaseCommand<String, CreateResult> createCommand;
    /**
     * Executed with no arguments, and only when the user is logged in; its result can accept the
     * provision terms in advance.
     */
    @Bean(CreatorCheckCommand.class)
    IBaseCommand<String, CreatorCheckResult> creatorCheckCommand;

    /**
     * Container for the agreement checkboxes; it is hidden when the creator check reports the
     * provision as already agreed.
     */
    @ViewById
    View privacyStipulationCheck;

    @ViewById
    CheckBox provision;

    @ViewById
    CheckBox privacyCheck;

    @ViewById
    View privacyView;

    @ViewById
    TextView privacyLink;

    @ViewById
    TextView provisionLink;

    /**
     * Both command callbacks use this one dialog, showing it in onStart and dismissing it in
     * onFinish.
     */
    @Bean
    CafeProgressDialog progressDialog;

    private ICallback<CreateResult> createCommandCallback = new BasicCallback<CreateResult>() {
        @Override
        public boolean onStart() {
            progressDialog.show();
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }

        // A call can succeed and still carry a not-ok result; then only its message is shown, and
        // the form stays open for another try.
        @Override
        public boolean onSuccess(CreateResult result) {
            if (result.isResultOk()){
                finishAfterStartCreateResultActivity(result);
            }
            else {
                Toast.makeText(CreateActivity.this, result.getResultMessage(), Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            // Only a NestedCafeException carries a server result code and message; any other
            // exception gets the generic error toast.
            if (exception instanceof NestedCafeException){
                NestedCafeException nestedCafeException = (NestedCafeException)exception;
                String resultcode = nestedCafeException.getNestException().getResultCode();
                String message = nestedCafeException.getNestException().getResultMessage();

                // Either of these codes replaces the server message with the banned-name string
                // and moves focus to the name field; the toast below still shows.
                if ("10010".equals(resultcode) || "10006".equals(resultcode)){
                    message = getString(R.string.CreateActivity_cafe_name_banned);
                    view.focusCafeNameEdit();
                }
                else if ("10005".equals(resultcode)){
                    view.focusCafeNameEdit();
                }
                else if ("10002".equals(resultcode)){
                    view.focusCafeCodeEdit();
                }
                else if ("20022".equals(resultcode)) {
                    requestCheckRealName();
                    return false;
                }

                ToastUtil.showToast(CreateActivity.this, message);
            }
            else {
                ToastUtil.showErrorToast(CreateActivity.this, exception);
            }
            return false;
        }
    };

    /**
     * Handles the optional creator check; a failure is ignored, so the agreement block stays
     * visible and its boxes are not changed.
     */
    private ICallback<CreatorCheckResult> creatorCheckCommandCallback = new BasicCallback<CreatorCheckResult>() {
        @Override
        public boolean onStart() {
            progressDialog.show();
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(CreatorCheckResult result) {

            // Hides the agreement block and ticks only the provision box; when the terms are not
            // agreed, nothing changes.
            if (result.getUserProvision().isAgreed()) {
                privacyStipulationCheck.setVisibility(View.GONE);
                provision.setChecked(true);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            return false;
        }
    };

    @Click
    public void create() {
        String grpcode = view.getGrpcode();
        String grpname = view.getGrpname();
        String jointype = view.getJointype();


        if (CafeStringUtil.isEmpty(grpname.trim())) {
            Toast.makeText(CreateActivity.this, R.string.CreateActivity_cafe_name_not_available, Toast.LENGTH_SHORT).show();
            view.goCusorGrpname();
        } else if (CafeStringUtil.isEmpty(grpcode)) {
            Toast.makeText(CreateActivity.this, R.string.CreateActivity_cafe_url_not_available,Toast.LENGTH_SHORT).show();
            view.goCusorGrpcode();
        } else if (view.isUrlhasNotAcceptedCharacter()) {
            Toast.makeText(CreateActivity.this, R.string.CreateView_cafe_url_error, Toast.LENGTH_SHORT).show();
            view.goCusorGrpcode();
        }
        else if (!isCheckedProvision()) {
            ToastUtil.showToast(this, R.string.JoinFormFragment_check_agree_provision);
        }

        else if (!isCheckedPrivacy()) {
            ToastUtil.showToast(this, R.string.JoinFormFragment_check_agree_privacy);
        }

        else {
            // Only the emptiness check used a trimmed copy of the name; the untrimmed grpname is
            // what gets sent.
            createCommand.execute(grpcode, grpname, jointype);
        }
    }

    /**
     * Runs after the layout's views are injected, so the checkbox and link fields can be used
     * here.
     */
    @AfterViews
    void doAfterViews() {
        initCommand();
        initPrivacy();
    }

    /**
     * Html.fromHtml turns the string resources into spanned text, and LinkMovementMethod makes the
     * links in them respond to taps.
     */
    private void initPrivacy() {
        privacyView.setVisibility(View.VISIBLE);
        privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
        privacyLink.setText(Html.fromHtml(getString(R.string.JoinFormFragment_link_privacy)));

        provisionLink.setVisibility(View.VISIBLE);
        provisionLink.setMovementMethod(LinkMovementMethod.getInstance());
        provisionLink.setText(Html.fromHtml(getString(R.string.JoinFormFragment_link_provision)));
    }

    /**
     * The create callback is always attached; the creator check runs only for a logged-in user.
     */
    private void initCommand() {
        if (LoginFacadeImpl.getInstance().isLoggedIn()) {
            creatorCheckCommand.setCallback(creatorCheckCommandCallback);
            creatorCheckCommand.execute();
        }
        createCommand.setCallback(createCommandCallback);
    }

    /**
     * Calling finish() removes this form, so going back from the result screen does not return to
     * it.
     */
    private void finishAfterStartCreateResultActivity(CreateResult result) {
        startCreateResultActivity(result);
        finish();
    }

    /**
     * Passes the new cafe's code, the result's cafe description as grpname, and the founder as
     * username.
     */
    private void startCreateResultActivity(CreateResult result) {
        CreateResultActivity_.intent(this)
            .grpcode(result.getCafeInfo().getGrpcode())
            .grpname(result.getCafeDesc())
            .username(result.getFounder())
            .start();
    }

    public boolean isCheckedPrivacy() {
        return privacyCheck.isChecked();
    }

    public boolean isCheckedProvision(){
        return provision.isChecked();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page view on every resume, including the return from the verification browser.
        TiaraUtil.pageView(this, "TOP|ADD_CAFE", "ADDCAFE_PAGE");
    }

    /**
     * The positive button starts the verification browser; cancel only closes the dialog, and the
     * form is not sent again.
     */
    private void requestCheckRealName() {
        new CafeDialog.Builder(this)
                .setTitle(R.string.CreateActivity_dialog_check_realname)
                .setPositiveButton(R.string.AlertDialog_select_check_realname, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // Started for a result so that onActivityResult can tell when verification
                        // has finished.
                        WebBrowserActivity.intent(CreateActivity.this)
                                .url("https://member.daum.net/m/namecheck.daum?svcCode=2&rtnUrl=http://m.cafe.daum.net&cancelUrl=http://m.daum.net")
                                .returnUrl("http://m.cafe.daum.net/")
                                .cancelUrl("http://m.daum.net/")
                                .startForResult(RequestCode.CREATE_ACTIVITY_CHECK_REALNAME.getCode());

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for the verification request retries; a cancel or any other request code
        // just goes to super. The retry runs every form check again against the current field
        // values.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.CREATE_ACTIVITY_CHECK_REALNAME.getCode()) {
            create();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
