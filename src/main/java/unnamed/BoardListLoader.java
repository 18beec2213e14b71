/*
 * Loads a cafe's board list. It gets a Single from CafeApi and subscribes through RetrofitManager.
 * Emitted results go to an ActionConsumer built from both callbacks and this loader, and errors go
 * straight to onError.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Boards;

public final class BoardListLoader {
    public final RetrofitManager retrofitManager;
    public final CafeApi cafeApi;
    public static final int $stable = 8;

    public final void getBoardList(String grpcode, Function1 onSuccess, Function1 onError) {
        // These getClass() calls act as null checks, so a null argument throws before any request
        // is made.
        grpcode.getClass();
        onSuccess.getClass();
        onError.getClass();
        
        Single<Boards> boardsList = this.cafeApi.getBoardsList(grpcode);
        boardsList.getClass();
        
        // The success consumer receives onSuccess, onError and this loader.
        ActionConsumer onNext = new ActionConsumer(onSuccess, onError, this);
        // A failed request goes straight to onError.
        Consumer<Throwable> onError1 = onError::invoke;
        this.retrofitManager.subscribe(boardsList, onNext, onError1);
    }

    public BoardListLoader() {
        // Each loader creates its own RetrofitManager and takes its CafeApi from CafeApiProvider.
        this.retrofitManager = new RetrofitManager();
        this.cafeApi = CafeApiProvider.getCafeApi();
    }

}
