/*
 * Runs an integrated SSO native status update in the background, passing the library context, the
 * first execute parameter and the login type given at construction. A successful update of the
 * ITG_MAIL type also saves the login id with the current login cookies in DaumCookieStore. On the
 * UI thread the task stops the loading indicator. It then passes a successful result to the
 * listener, or shows a blocking error dialog for a failed or null result, so the listener never
 * hears of failures.
 */
package net.daum.mf.login.impl.tasks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import androidx.appcompat.app.AlertDialog;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.actor.LoginActorItgSSO;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * itg native 업데이트를 위한 asynctask
 *
 */
public class ItgLoginASyncTask extends AsyncTask<String, Void, LoginClientResult> {

    private LoginClientListener loginClientListener;
    private Constant.ITG_LOGIN_TYPE itgLoginType;

    /**
     * 생성자
     * @param itgLoginType 로그인 타입
     * @param loginClientListener 콜백
     */
    public ItgLoginASyncTask(Constant.ITG_LOGIN_TYPE itgLoginType, LoginClientListener loginClientListener) {
        super();
        this.loginClientListener = loginClientListener;
        this.itgLoginType = itgLoginType;
    }

    @Override
    protected LoginClientResult doInBackground(String... params) {
        LoginClientResult itgLoginResult =  new LoginActorItgSSO().
                updateNativeStatus(MobileLoginLibrary.getInstance().getContext(),  params[0], itgLoginType);

        // The cookie store is written only when both conditions hold. Other login types, or a
        // non-zero error code, leave it untouched.
        if(itgLoginResult.getErrorCode() == 0 && itgLoginType == Constant.ITG_LOGIN_TYPE.ITG_MAIL ){
           DaumCookieStore.writeDaumCookieStore(itgLoginResult.getLoginId(), LoginCookieUtils.getLoginCookies());
        }

        return itgLoginResult;
    }

    @Override
    protected void onPostExecute(LoginClientResult result) {

        // Stopped before the try block, so the indicator is dismissed even if the listener or the
        // dialog throws.
        LoadingIndicator.getInstance().stopLoadingIndicator();

        // Exceptions from the listener or the dialog are only logged, so super.onPostExecute still
        // runs.
        try {
            if (result != null) {
                if (result.getErrorCode() == 0) {
                    loginClientListener.onSucceeded(result);
                } else {
                    showError(MobileLoginLibrary.getInstance().getContext());
                    Logging.error("fail itgsso status update : " + result.getErrorMessage());
                }
            }else{
                showError(MobileLoginLibrary.getInstance().getContext());
            }
        }catch (Exception e){
            Logging.error("itg native update exception : ", e);
        }
        super.onPostExecute(result);
    }

    /**
     * Builds the dialog with the library context. Because it is not cancelable, only the OK
     * button, which just dismisses it, closes it.
     */
    private void showError(Context context) {
        Resources resources = context.getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(resources.getText(R.string.login_error_temporory_message));
        builder.setCancelable(false);
        builder.setPositiveButton(resources.getText(R.string.dialog_ok),  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
