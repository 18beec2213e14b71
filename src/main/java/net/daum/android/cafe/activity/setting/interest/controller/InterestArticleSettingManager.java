/*
 * Runs the network commands behind the interest-article screen and turns their outcomes into
 * InterestArticleSettingAPICallback calls. Every request goes through startCommand, which lets
 * only one run at a time with the nowLoading flag, drops any request made while another is in
 * flight, and can show a progress dialog. Each callback defined here dismisses the dialog and
 * clears the flag in onFinish. The list commands share one interestArticleList, so their callbacks
 * hand that same object to the listener. A switch request is remembered in
 * lastRequestInterestArticleResult so the delete callback can report which article changed.
 */
package net.daum.android.cafe.activity.setting.interest.controller;

import android.content.Context;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.setting.interest.listener.InterestArticleSettingAPICallback;
import net.daum.android.cafe.command.GetInterestArticleListCommand;
import net.daum.android.cafe.command.GetInterestCafeListCommand;
import net.daum.android.cafe.command.SwitchInterestArticleCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeProgressDialog_;

public class InterestArticleSettingManager {

    /**
     * Set in startCommand and cleared in the onFinish of each callback below; while it is true,
     * new requests are ignored.
     */
    private final AtomicBoolean nowLoading = new AtomicBoolean();

    private final Context context;
    private final Fragment fragment;
    private final CafeProgressDialog_ progressDialog;
    private final InterestArticleSettingAPICallback listener;

    /**
     * A single instance is passed to every GetInterestArticleListCommand, and the callbacks read
     * it back after the command completes.
     */
    private final InterestArticleList interestArticleList = new InterestArticleList();

    private InterestArticleResult lastRequestInterestArticleResult;

    public InterestArticleSettingManager(final Context context, final Fragment fragment, final InterestArticleSettingAPICallback listener) {
        this.context = context;
        this.fragment = fragment;
        // One progress dialog is created here and reused by every request.
        this.progressDialog = CafeProgressDialog_.getInstance_(context);
        this.progressDialog.afterSetContentView_();
        this.listener = listener;
    }

    public void loadInterestArticleList(String grpcode) {
        // Three-argument startCommand, so the progress dialog is shown.
        startCommand(new GetInterestArticleListCommand(context, interestArticleList, true), getInterestArticleListCallback, grpcode);
    }

    public void loadRecentInterestArticleList(String grpcode) {
        startCommand(new GetInterestArticleListCommand(context, interestArticleList, false), getInterestArticleListCallback, grpcode);
    }

    public void loadMoreInterestArticleList(String grpcode, long lastPivotId) {
        // Passes false so paging runs without the progress dialog. The pivot is turned into a
        // String because all varargs params share one type with grpcode.
        startCommand(false, new GetInterestArticleListCommand(context, interestArticleList, false), getMoreInterestArticleListCallback, grpcode, String.valueOf(lastPivotId));
    }

    public void loadCafeList() {
        startCommand(new GetInterestCafeListCommand(context), getCafeListCallback);
    }

    public void deleteInterestArticleList(InterestArticleResult interestArticleResult) {
        switchInterestArticleList(interestArticleResult, deleteInterestArticleCallback);
    }

    public void switchInterestArticleList(InterestArticleResult interestArticleResult, ICallback<RequestResult> callback) {
        // Stored before the request starts; deleteInterestArticleCallback's onSuccess reads it and
        // its onFinish sets it back to null.
        lastRequestInterestArticleResult = interestArticleResult;
        // Params are sent in the order grpcode, fldid, dataid, turn.
        startCommand(new SwitchInterestArticleCommand(context), callback, interestArticleResult.getGrpcode(), interestArticleResult.getFldid(), interestArticleResult.getDataid(), interestArticleResult.getTurn());
    }

    @SafeVarargs
    private final <Param, Result> void startCommand(CafeBaseCommand<Param, Result> command, ICallback<Result> callback, Param... params) {
        startCommand(true, command, callback, params);
    }

    @SafeVarargs
    public final synchronized <Param, Result> void startCommand(boolean showProgressDialog, CafeBaseCommand<Param, Result> command, ICallback<Result> callback, Param... params) {
        // A request that arrives while another is running is dropped: it is not queued and none of
        // its callbacks run. Because the method is synchronized, the check and the set below
        // cannot interleave between two callers.
        if (nowLoading.get()) {
            return;
        }
        nowLoading.set(true);
        if (showProgressDialog) {
            progressDialog.show();
        }
        // The command is bound to the fragment before it runs.
        command.setContext(fragment).setCallback(callback).execute(params);
    }

    ICallback<Void> getInterestArticleListCallback = new BasicCallback<Void>() {
        @Override
        public boolean onSuccess(Void result) {
            if (listener != null) {
                // An empty result is reported through onFailed with the "not exist" error layout,
                // not as an empty list.
                if (interestArticleList.isEmpty()) {
                    listener.onFailed(ExceptionCode.INTEREST_FEED_LIST_NOT_EXIST.getErrorLayoutType());
                } else {
                    listener.onGetInterestArticleList(interestArticleList);
                }
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            if (listener != null) {
                // With a listener present, the error is reported as a load-error layout and true
                // is returned; super.onFailed runs only when there is no listener.
                listener.onFailed(ExceptionCode.INTEREST_FEED_LIST_LOAD_ERROR.getErrorLayoutType());
                return true;
            }
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            nowLoading.set(false);
            return super.onFinish();
        }
    };

    ICallback<Void> getMoreInterestArticleListCallback = new BasicCallback<Void>() {
        @Override
        public boolean onSuccess(Void result) {
            if (listener != null) {
                listener.onGetMoreInterestArticleList(interestArticleList);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            if (listener != null) {
                // Paging failure passes a null error type, so the receiver has to accept null.
                listener.onFailed(null);
            }
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            nowLoading.set(false);
            return super.onFinish();
        }
    };

    ICallback<List<Cafe>> getCafeListCallback = new BasicCallback<List<Cafe>>() {
        @Override
        public boolean onSuccess(List<Cafe> cafeList) {
            if (listener != null) {
                listener.onGetCafeList(cafeList);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            // A cafe-list failure shows only a toast; the listener is not told.
            ToastUtil.showToast(context, R.string.InterestArticleSettingFragment_cafe_list_load_error);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            nowLoading.set(false);
            return super.onFinish();
        }
    };

    ICallback<RequestResult> deleteInterestArticleCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult result) {
            // The toast text comes from the stored request, not from the server's RequestResult.
            ToastUtil.showToast(context, lastRequestInterestArticleResult.getDisplayToastMessage(context));
            if (listener != null) {
                listener.onDeleteInterestArticle(lastRequestInterestArticleResult);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            ToastUtil.showToast(context, R.string.InterestArticleSettingFragment_failed_to_set_interest_article);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            // Cleared on every outcome, so a later request never sees a finished request's data.
            lastRequestInterestArticleResult = null;
            progressDialog.dismiss();
            nowLoading.set(false);
            return super.onFinish();
        }
    };
}
