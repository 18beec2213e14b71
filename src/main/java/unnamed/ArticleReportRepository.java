/*
 * Sends report-availability requests for articles and comments and maps their failures to
 * user-facing string resources. Each request method gets an Observable from the report API and
 * hands it, with the caller's success and error consumers, to the shared RetrofitManager. Requests
 * stay registered there until unsubscribe cancels every subscription at once. A caller's error
 * consumer can pass the Throwable it receives to getRequestFailureResId to pick the message to
 * show.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.exception.NestedCafeException;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.RequestResult;

public final class ArticleReportRepository {
    public static final int $stable;

    public final RetrofitManager retrofitManager;
    public final ReportApi tipOffApi;

    static {
        // Copies RetrofitManager's stability marker, since this class holds a RetrofitManager.
        $stable = RetrofitManager.$stable;
    }

    public ArticleReportRepository() {
        this.retrofitManager = new RetrofitManager();
        this.tipOffApi = CafeApiProvider.INSTANCE.getTipOffApi();
    }

    /**
     * Results are not returned; they reach the caller only through onSuccess or onError.
     */
    public final void articleAvailable(String grpCode, String fldId, String dataId, Consumer<Object> onSuccess, Consumer<Object> onError) {
        Observable<RequestResult> observable = this.tipOffApi.articleAvailable(grpCode, fldId, dataId);
        this.retrofitManager.subscribe(observable, onSuccess, onError);
    }

    public final void commentAvailable(String grpCode, String fldId, String dataId, String commentId, Consumer<Object> onSuccess, Consumer<Object> onError) {
        Observable<RequestResult> observable = tipOffApi.commentAvailable(grpCode, fldId, dataId, commentId);
        retrofitManager.subscribe(observable, onSuccess, onError);
    }

    /**
     * Only NestedCafeException carries a server result code; every other error falls back to the
     * common message.
     */
    public final int getRequestFailureResId(Throwable error) {
        if (!(error instanceof NestedCafeException)) {
            return R.string.tipoff_available_error_common;
        }
        String internalResultCode = ((NestedCafeException) error).getInternalResultCode();
        // A null code, or one not listed below such as "12345", drops through to the common
        // message after the switch.
        if (internalResultCode != null) {
            switch (internalResultCode) {
                case "33000":
                    return R.string.tipoff_available_error_33000;
                case "33001":
                    return R.string.tipoff_available_error_33001;
                case "33003":
                    return R.string.tipoff_available_error_33003;
                case "33004":
                    return R.string.tipoff_available_error_33004;
                case "33005":
                    return R.string.tipoff_available_error_33005;
                case "33006":
                    return R.string.tipoff_available_error_33006;
                case "33007":
                    return R.string.tipoff_available_error_33007;
                case "33008":
                    return R.string.tipoff_available_error_33008;
                case "33009":
                    return R.string.tipoff_available_error_33008;
                case "60005":
                    return R.string.tipoff_available_error_60005;
                case "60006":
                    return R.string.tipoff_available_error_60006;
            }
        }
        return R.string.tipoff_available_error_common;
    }

    /**
     * Cancels the requests of both methods, so call it when the caller's screen goes away.
     */
    public final void unsubscribe() {
        retrofitManager.unsubscribeAll();
    }
}
