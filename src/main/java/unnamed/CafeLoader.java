/*
 * Fetches the cafe list for a SearchableSelectView through RetrofitManager and routes the outcome
 * to that view. bind must run before load, because load calls view without a null check.
 * unsubscribe drops whatever retrofitManager holds.
 */
package unnamed;

import net.daum.android.cafe.activity.select.fragment.SearchableSelectView;
import net.daum.android.cafe.activity.select.fragment.loader.ApiLoader;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

/**
 * Loads the user's cafe list for the cafe selection step. An empty list shows the empty-cafe
 * error layout instead of data.
 */
public final class CafeLoader implements ApiLoader {
    public SearchableSelectView view;
    public final CafeApi cafeApi = CafeApiProvider.getCafeApi();
    public final RetrofitManager retrofitManager = new RetrofitManager();

    @Override
    public void bind(SearchableSelectView view) {
        this.view = view;
    }

    @Override
    public void load() {
        // Progress is switched off in both callbacks before the result or the error layout is
        // shown.
        view.setLoadingProgress(true);
        retrofitManager.subscribe(cafeApi.getCafeLists(), (Cafes cafes) -> {
            view.setLoadingProgress(false);
            // A null list is treated like an empty one and never reaches onUpdateData.
            if (cafes.getList() == null || cafes.getList().isEmpty()) {
                view.showErrorLayout(ErrorLayoutType.EMPTY_MY_CAFE);
            } else {
                view.onUpdateData(cafes);
            }
        }, (Throwable throwable) -> {
            view.setLoadingProgress(false);
            // ExceptionCode picks the error layout type from the throwable.
            view.showErrorLayout(ExceptionCode.getErrorLayoutType(throwable));
        });
    }

    @Override
    public void unsubscribe() {
        retrofitManager.unsubscribeAll();
    }
}
