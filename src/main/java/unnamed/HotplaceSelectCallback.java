package unnamed;

import android.app.Activity;

import io.reactivex.subscribers.DisposableSubscriber;

import net.daum.android.cafe.activity.select.SelectHotplaceActivity;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.ToastUtil;

/**
 * Result of adding a hotply board or changing its count: success closes the selection screen with
 * RESULT_OK (the hotply list reloads on it); a failure shows the server's message, or the
 * bad-network text, and keeps the screen open so another count can be chosen. RetrofitManager
 * wraps it for each request, so the one instance serves every request of the screen.
 */
public final class HotplaceSelectCallback extends DisposableSubscriber<RequestResult> {
    public final SelectHotplaceActivity activity;

    public HotplaceSelectCallback(SelectHotplaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(RequestResult result) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(activity, SelectHotplaceActivity.getToastMsg(activity, e));
    }

    @Override
    public void onComplete() {
    }
}
