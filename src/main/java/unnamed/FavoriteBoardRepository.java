/*
 * Sends favorite-board delete, insert and modify requests through FavoriteApi. Each resulting call
 * goes to RetrofitManager.subscribe, with success and failure callbacks wrapped in
 * ResultCallback4. The API comes from CafeApiProvider's shared INSTANCE, while each repository
 * builds its own RetrofitManager. The methods return right after subscribing; outcomes reach the
 * caller only through the two callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.external.retrofit.RetrofitManager;

public final class FavoriteBoardRepository {
    public static final int $stable = RetrofitManager.$stable;
    
    public final RetrofitManager retrofitManager;
    
    public final FavoriteApi favoriteApi;
    
    /**
     * Both fields are set once here, so a repository always uses the same manager and API.
     */
    public FavoriteBoardRepository() {
        this.retrofitManager = new RetrofitManager();
        this.favoriteApi = CafeApiProvider.INSTANCE.getFavoriteApi();
    }
    
    public final void deleteFavoriteBoard(String grpCode, String fldId, Function1 onSuccess, Function1 onFailure) {
        // The getClass calls throw NullPointerException on any null argument before a request is
        // built.
        grpCode.getClass();
    
        fldId.getClass();
    
        onSuccess.getClass();
    
        onFailure.getClass();
        // Each method passes its own distinct pair of ResultCallback4 case numbers, one for
        // success and one for failure.
        this.retrofitManager.subscribe(this.favoriteApi.deleteFavoriteBoard(grpCode, fldId), new ResultCallback4(8, onSuccess), new ResultCallback4(9, onFailure));
    }
    
    public final void insertFavoriteBoard(String grpCode, String fldId, boolean enabled, Function1 onSuccess, Function1 onFailure) {
        grpCode.getClass();
    
        fldId.getClass();
    
        onSuccess.getClass();
    
        onFailure.getClass();
        // The boolean is sent as the string "Y" or "N"; for example, enabled=false sends "N".
        this.retrofitManager.subscribe(this.favoriteApi.insertFavoriteBoard(grpCode, fldId, enabled ? "Y" : "N"), new ResultCallback4(6, onSuccess), new ResultCallback4(7, onFailure));
    }
    
    public final void modifyFavoriteBoard(String grpCode, String fldId, boolean enabled, Function1 onSuccess, Function1 onFailure) {
        grpCode.getClass();
    
        fldId.getClass();
    
        onSuccess.getClass();
    
        onFailure.getClass();
        // Same flag encoding and callback wrapping as insert, but through the API's modify call.
        this.retrofitManager.subscribe(this.favoriteApi.modifyFavoriteBoard(grpCode, fldId, enabled ? "Y" : "N"), new ResultCallback4(10, onSuccess), new ResultCallback4(11, onFailure));
    }
}
