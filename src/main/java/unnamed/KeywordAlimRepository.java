package unnamed;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.KeywordWordList;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.RequestResult;

/**
 * Keyword alert API calls; each method subscribes through RetrofitManager and reports through the
 * two callbacks.
 */
public final class KeywordAlimRepository {
    public static final int $stable = RetrofitManager.$stable;
    public final KeywordAlarmApi keywordAlimApi;
    public final RetrofitManager retrofitManager;

    public KeywordAlimRepository() {
        retrofitManager = new RetrofitManager();
        keywordAlimApi = CafeApiProvider.INSTANCE.getKeywordAlimAPi();
    }

    public final void delete(String apiKey, String apiRegdate, String apiWord, Function1 onSuccess, Function1 onError) {
        // getClass() is an explicit null check, so a null argument throws NullPointerException
        // before any request.
        apiKey.getClass();
        apiRegdate.getClass();
        apiWord.getClass();
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<RequestResult> observable = keywordAlimApi.delete(apiKey, apiRegdate, apiWord);
        // The int picks the ResultCallback4 behaviour; each call uses its own pair of codes, so
        // codes are not interchangeable.
        ResultCallback4 consumerIgnoreFirst = new ResultCallback4(16, onSuccess);
        ResultCallback4 consumerIgnoreFirst2 = new ResultCallback4(17, onError);
        retrofitManager.subscribe(observable, consumerIgnoreFirst, consumerIgnoreFirst2);
    }

    public final void getList(Function1 onSuccess, Function1 onError) {
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<Keywords> list = keywordAlimApi.getList();
        ResultCallback4 consumerIgnoreFirst = new ResultCallback4(18, onSuccess);
        ResultCallback4 consumerIgnoreFirst2 = new ResultCallback4(19, onError);
        retrofitManager.subscribe(list, consumerIgnoreFirst, consumerIgnoreFirst2);
    }

    public final void getWordList(Function1 onSuccess, Function1 onError) {
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<KeywordWordList> wordList = keywordAlimApi.getWordList();
        ResultCallback4 consumerIgnoreFirst = new ResultCallback4(20, onSuccess);
        ResultCallback4 consumerIgnoreFirst2 = new ResultCallback4(21, onError);
        retrofitManager.subscribe(wordList, consumerIgnoreFirst, consumerIgnoreFirst2);
    }

    public final void insert(String apiKey, String apiRegdate, String apiWord, Function1 onSuccess, Function1 onError) {
        apiKey.getClass();
        apiRegdate.getClass();
        apiWord.getClass();
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<RequestResult> observable = keywordAlimApi.insert(apiKey, apiRegdate, apiWord);
        ResultCallback4 consumerIgnoreFirst = new ResultCallback4(12, onSuccess);
        ResultCallback4 consumerIgnoreFirst2 = new ResultCallback4(13, onError);
        retrofitManager.subscribe(observable, consumerIgnoreFirst, consumerIgnoreFirst2);
    }

    /**
     * apiTime is a primitive and so needs no null check.
     */
    public final void updatePushSetting(int apiTime, String apiPushStatus, Function1 onSuccess, Function1 onError) {
        apiPushStatus.getClass();
        onSuccess.getClass();
        onError.getClass();
        RetrofitManager retrofitManager = this.retrofitManager;
        Observable<RequestResult> observable = keywordAlimApi.updatePushSetting(apiTime, apiPushStatus);
        ResultCallback4 consumerIgnoreFirst = new ResultCallback4(14, onSuccess);
        ResultCallback4 consumerIgnoreFirst2 = new ResultCallback4(15, onError);
        retrofitManager.subscribe(observable, consumerIgnoreFirst, consumerIgnoreFirst2);
    }
}
