/*
 * Fetches the user's cafe list and passes it to the bound SearchableSelectView. When the list is
 * empty or the request fails, the view gets an error layout instead. bind must be called before
 * load. The layout for an empty list defaults to EMPTY_MY_CAFE and can be replaced with
 * setEmptyErrorLayout.
 */
package net.daum.android.cafe.activity.select.fragment.loader;

import net.daum.android.cafe.activity.select.fragment.SearchableSelectView;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CafeListLoader implements ApiLoader {
    private SearchableSelectView view;
    /**
     * This field is read in onNext, so any change made through setEmptyErrorLayout affects every
     * response delivered after it.
     */
    private ErrorLayoutType emptyMyCafe = ErrorLayoutType.EMPTY_MY_CAFE;
    private final CafeApi cafeApi = RetrofitServiceFactory.getCafeApi();
    private RetrofitManager retrofitManager = new RetrofitManager();
    private Subscription subscription;

    @Override
    public void bind(SearchableSelectView view) {
        this.view = view;
    }

    @Override
    public void load() {
        view.setLoadingProgress(true);
        subscription = cafeApi.getCafeLists().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<RequestResult>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // Only Exception subclasses reach the view. An Error leaves the view with
                        // no error layout.
                        if (throwable instanceof Exception) {
                            ErrorLayoutType errorLayoutType = ExceptionCode.getErrorLayoutType(throwable);
                            view.showErrorLayout(errorLayoutType);
                        }
                    }

                    @Override
                    public void onNext(RequestResult requestResult) {
                        // Results of any other type are ignored. An empty cafe list is reported as
                        // an error layout instead of as data.
                        if (requestResult instanceof Cafes) {
                            Cafes cafes = (Cafes) requestResult;
                            if (cafes.getList().size() == 0) {
                                view.showErrorLayout(emptyMyCafe);
                            } else {
                                view.onUpdateData(requestResult);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // On success this runs after onNext, so the progress hides once the data
                        // or the empty layout is shown. The error path never reaches it.
                        view.setLoadingProgress(false);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        retrofitManager.unsubscribeAll();
        // The load is an RxJava 1 stream, which the manager does not hold.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void setEmptyErrorLayout(ErrorLayoutType emptyMyCafe) {
        this.emptyMyCafe = emptyMyCafe;
    }
}
