/*
 * Filters tvpot API responses by status before they reach the CommandCallback: status 200 is
 * passed on, 401 is dropped silently, and any other status becomes an error. After
 * setHandleError(true), the command shows errors itself as a short Toast instead of forwarding
 * them.
 */
package net.daum.android.tvpot.player.command.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.model.api.tvpot.CommonResult;
import net.daum.android.tvpot.player.utils.NetworkUtil;
import net.daum.android.tvpot.player.utils.PlayerLog;

public abstract class TvpotBaseCommand<T extends CommonResult> extends BaseCommand<T> {

    public TvpotBaseCommand(Context context) {
        super(context);
    }

    /**
     * Defaults to false, so errors go to the CommandCallback unless setHandleError(true) is called
     * before the response arrives.
     */
    private boolean isHandleError;

    @Override
    public void onSuccess(T result) {
        // result must be non-null, since its status is read without a check.
        PlayerLog.d("TvpotPlayer", "tvpot command success " + result.getStatus());

        if (result.getStatus() == 200) {
            super.onSuccess(result);
        } else if (result.getStatus() == 401) {
            // 401 은 별도의 오류 처리를 하지 않음
        } else {
            // For example, status 500 with an empty result_msg keeps this default text, and with
            // isHandleError false it reaches the callback as the Exception message.
            String message = "동작을 수행하던 중 문제가 발생했습니다.";
            if (!TextUtils.isEmpty(result.getResult_msg())) {
                message = result.getResult_msg();
            }

            if (isHandleError) {
                onTvpotError(message);
            } else {
                onError(new Exception(message));
            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (isHandleError) {
            // In handled mode, a failure is shown only when NetworkUtil reports a network error;
            // otherwise nothing is shown and the callback is not called.
            if (NetworkUtil.isError(context)) {
                onTvpotError(R.string.player_network_problem);
            }
        } else {
            super.onError(e);
        }
    }

    public void setHandleError(boolean isHandleError) {
        this.isHandleError = isHandleError;
    }

    public void onTvpotError(String errorString) {
        if (context != null) {
            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves the string resource and shows it; with a null context nothing is shown.
     */
    public void onTvpotError(int res) {
        if (context != null) {
            onTvpotError(context.getString(res));
        }
    }
}
