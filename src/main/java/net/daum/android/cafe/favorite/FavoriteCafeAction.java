/*
 * Adds or removes a cafe from favorites through MyHomeApi, but only when the user is logged in and
 * is a member. execute picks the request, and RetrofitManager delivers the reply to onResult or an
 * error to onError. Both paths end in a toast, and only an OK result then calls the optional
 * callback.
 */
package net.daum.android.cafe.favorite;

import net.daum.android.cafe.R;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.RequestResult;

import unnamed.ActionCallback;
import unnamed.CafeApiProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MyHomeApi;

public final class FavoriteCafeAction {
    public final Context context;
    public final FavoriteActionInfo.Cafe actionInfo;
    public Fragment fragment;
    public final ActionCallback callback;
    public final RetrofitManager retrofitManager;
    public final MyHomeApi myHomeApi;

    public FavoriteCafeAction(Context context, FavoriteActionInfo.Cafe actionInfo, ActionCallback callback) {
        this.context = context;
        this.actionInfo = actionInfo;
        this.callback = callback;
        this.retrofitManager = new RetrofitManager();
        this.myHomeApi = CafeApiProvider.getMyHomeApi();
    }

    /**
     * On success the toast text comes from the before and after favorite states. Result code 30002
     * shows the server's own message, and any other failure shows the generic failure string.
     */
    public final void showResult(RequestResult result) {
        if (result.isResultOk()) {
            FavoriteState before = actionInfo.getBeforeState();
            FavoriteState after = actionInfo.getAfterState();

            FavoriteState.None none = FavoriteState.None.INSTANCE;
            FavoriteState.Favorite.UnSubscribed u = FavoriteState.Favorite.UnSubscribed.INSTANCE;

            // Example: None to UnSubscribed gives the follow text and UnSubscribed to None gives
            // the unfollow text. Any other pair leaves the text empty, and an empty toast is still
            // shown.
            String toastMessage = "";
            if (Intrinsics.areEqual(none, before) && Intrinsics.areEqual(u, after)) {
                toastMessage = context.getResources().getString(R.string.FavoriteActionTemplateForCafe_toast_not_follow_to_follow);
            } else if (Intrinsics.areEqual(u, before) && Intrinsics.areEqual(none, after)) {
                toastMessage = context.getResources().getString(R.string.FavoriteActionTemplateForCafe_toast_follow_to_not_follow);
            }

            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
        } else if (result.getResultCode() == 30002) {
            // 서버가 내려준 메시지를 그대로 표시
            Toast.makeText(context, result.getResultMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.FavoriteActionTemplateForCafe_toast_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public void execute() {
        // Logged-out users and non-members get the not-member toast, and no request is sent.
        if (!LoginFacade.INSTANCE.isLoggedIn() || !actionInfo.isMember()) {
            Toast.makeText(context, context.getString(R.string.FavoriteActionTemplateForCafe_toast_failed_not_member), Toast.LENGTH_SHORT).show();
            return;
        }

        // Insert is checked first, so when both apply only the insert is sent. Either request
        // shows its outcome and, on success, runs the caller's callback.
        if (actionInfo.shouldRequestInsert()) {
            this.retrofitManager.subscribe(myHomeApi.insertFavoriteCafe(actionInfo.getGrpCode()), this::onResult, this::onError);
        } else if (actionInfo.shouldRequestDelete()) {
            this.retrofitManager.subscribe(myHomeApi.deleteFavoriteCafe(actionInfo.getGrpId()), this::onResult, this::onError);
        }
    }

    /**
     * The toast is shown first. A null callback is skipped, and a non-OK result never runs it.
     */
    private void onResult(RequestResult result) {
        showResult(result);
        if (result.isResultOk() && callback != null) {
            callback.execute();
        }
    }

    /**
     * Any error delivered here ends in the generic failure toast, and the callback is not run.
     */
    private void onError(Throwable e) {
        Toast.makeText(context, R.string.FavoriteActionTemplateForCafe_toast_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public FavoriteCafeAction setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }
}
