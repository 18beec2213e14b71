/*
 * Calls the keyword alarm API to list keywords, list words, insert, delete and update push
 * settings. Each returned Observable goes to RetrofitManager together with success and error
 * callbacks. The API object comes from CafeApiProvider at construction, and each repository
 * creates its own RetrofitManager.
 */
package unnamed;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.KeywordWordList;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.RequestResult;

public final class KeywordAlimRepository {
    public static final int $stable = RetrofitManager.$stable;
    public final KeywordAlarmApi keywordAlimApi;
    public final RetrofitManager retrofitManager;

    public KeywordAlimRepository() {
        retrofitManager = new RetrofitManager();
        keywordAlimApi = CafeApiProvider.INSTANCE.getKeywordAlimAPi();
    }

    public final void delete(String apiKey, String apiRegdate, String apiWord, Function1 onSuccess, Function1 onError) {
        // These getClass calls throw NullPointerException on any null argument before a request is
        // built.
        apiKey.getClass();
        apiRegdate.getClass();
        apiWord.getClass();
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        // RxJava Observables from Retrofit are cold, so the request is made when RetrofitManager
        // subscribes, not here.
        Observable<RequestResult> observable = keywordAlimApi.delete(apiKey, apiRegdate, apiWord);
        // The result goes to onSuccess and a failure to onError.
        retrofitManager.subscribe(observable, onSuccess::invoke, onError::invoke);
    }

    /**
     * Only the two callbacks are null-checked, since no request values are passed.
     */
    public final void getList(Function1 onSuccess, Function1 onError) {
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<Keywords> list = keywordAlimApi.getList();
        // Method references to invoke adapt the Kotlin Function1 callbacks to the parameter types
        // subscribe takes.
        retrofitManager.subscribe(list, onSuccess::invoke, onError::invoke);
    }

    public final void getWordList(Function1 onSuccess, Function1 onError) {
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<KeywordWordList> wordList = keywordAlimApi.getWordList();
        retrofitManager.subscribe(wordList, onSuccess::invoke, onError::invoke);
    }

    public final void insert(String apiKey, String apiRegdate, String apiWord, Function1 onSuccess, Function1 onError) {
        apiKey.getClass();
        apiRegdate.getClass();
        apiWord.getClass();
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<RequestResult> observable = keywordAlimApi.insert(apiKey, apiRegdate, apiWord);
        retrofitManager.subscribe(observable, onSuccess::invoke, onError::invoke);
    }

    /**
     * apiTime is a primitive int, so only apiPushStatus and the callbacks are null-checked.
     */
    public final void updatePushSetting(int apiTime, String apiPushStatus, Function1 onSuccess, Function1 onError) {
        apiPushStatus.getClass();
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<RequestResult> observable = keywordAlimApi.updatePushSetting(apiTime, apiPushStatus);
        retrofitManager.subscribe(observable, onSuccess::invoke, onError::invoke);
    }
}
