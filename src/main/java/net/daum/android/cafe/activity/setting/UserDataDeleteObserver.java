/*
 * Reactive subscriber for a server-data delete request that reports the outcome as a toast through
 * the given view's context. An error shows a fixed failure message, and completion shows a success
 * message built from a string resource. Emitted items are only cast to RequestResult and are
 * otherwise ignored.
 */
package net.daum.android.cafe.activity.setting;

import android.view.View;

import net.daum.android.cafe.model.RequestResult;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.ToastUtil;
import io.reactivex.subscribers.DisposableSubscriber;

public final class UserDataDeleteObserver extends DisposableSubscriber<Object> {
    public final View view;

    public UserDataDeleteObserver(final View view) {
        super();
        this.view = view;
    }

    @Override
    public void onError(Throwable t) {
        t.getClass();
        final String message = "[앱홈 서버 데이터] 삭제에 실패했습니다.";
        ToastUtil.showToast(view.getContext(), message);
    }

    public void onNext(RequestResult result) {
        result.getClass();
    }

    @Override
    public void onNext(Object result) {
        // An emitted item that isn't a RequestResult throws ClassCastException here.
        onNext((RequestResult) result);
    }

    @Override
    public void onComplete() {
        final String message = view.getResources().getText(R.string.manage_user_data_server_apphome) + " 가 삭제되었습니다.";
        ToastUtil.showToast(view.getContext(), message);
    }
}
