/*
 * Fetches the user's favorite board folders and passes them to the bound view. bind must be called
 * before load. An empty folder list shows EMPTY_MY_FAV_BOARD_APPHOME, and a failed request shows
 * whatever layout ExceptionCode maps the exception to.
 */
package net.daum.android.cafe.activity.select.fragment.loader;

import net.daum.android.cafe.activity.select.fragment.SearchableSelectView;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FavBoardListLoader implements ApiLoader {
    /**
     * The field is typed for FavoriteFolders, but bind takes a raw SearchableSelectView, so the
     * assignment is unchecked.
     */
    private SearchableSelectView<FavoriteFolders> view;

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

        subscription = cafeApi.getUserFavoriteBoardsList().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<RequestResult>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Only Exception subclasses are mapped to a layout. Any other Throwable
                        // leaves the view unchanged.
                        if (throwable instanceof Exception) {
                            view.showErrorLayout(ExceptionCode.getErrorLayoutType(throwable));
                        }
                    }

                    @Override
                    public void onNext(RequestResult requestResult) {
                        if (requestResult instanceof FavoriteFolders) {
                            FavoriteFolders favoriteFolders = (FavoriteFolders) requestResult;
                            // Empty here means there are no folders at all. Only the folder count
                            // is checked, not the boards inside each folder.
                            if (favoriteFolders.getList().size() == 0) {
                                view.showErrorLayout(ErrorLayoutType.EMPTY_MY_FAV_BOARD_APPHOME);
                            } else {
                                view.onUpdateData(favoriteFolders);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Called only after a successful response has passed through onNext.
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
}
