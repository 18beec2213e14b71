package unnamed;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.external.retrofit.RetrofitManager;

/**
 * Issues favourite board API calls through RetrofitManager, reporting to a success and a failure
 * callback.
 */
public final class FavoriteBoardRepository {
    public static final int $stable = RetrofitManager.$stable;
    
    public final RetrofitManager retrofitManager;
    
    public final FavoriteApi favoriteApi;
    
    public FavoriteBoardRepository() {
        this.retrofitManager = new RetrofitManager();
        this.favoriteApi = CafeApiProvider.INSTANCE.getFavoriteApi();
    }
    
    public final void deleteFavoriteBoard(String str, String str2, Function1 function1, Function1 function12) {
        // The getClass calls throw NullPointerException at once for any null argument.
        str.getClass();
    
        str2.getClass();
    
        function1.getClass();
    
        function12.getClass();
        this.retrofitManager.subscribe(this.favoriteApi.deleteFavoriteBoard(str, str2), new ResultCallback4(8, function1), new ResultCallback4(9, function12));
    }
    
    public final void insertFavoriteBoard(String str, String str2, boolean enabled, Function1 function1, Function1 function12) {
        str.getClass();
    
        str2.getClass();
    
        function1.getClass();
    
        function12.getClass();
        // The flag is sent as "Y" or "N".
        this.retrofitManager.subscribe(this.favoriteApi.insertFavoriteBoard(str, str2, enabled ? "Y" : "N"), new ResultCallback4(6, function1), new ResultCallback4(7, function12));
    }
    
    public final void modifyFavoriteBoard(String str, String str2, boolean enabled, Function1 function1, Function1 function12) {
        str.getClass();
    
        str2.getClass();
    
        function1.getClass();
    
        function12.getClass();
        // The case numbers given to ResultCallback4 pick its behaviour and differ per call and
        // outcome.
        this.retrofitManager.subscribe(this.favoriteApi.modifyFavoriteBoard(str, str2, enabled ? "Y" : "N"), new ResultCallback4(10, function1), new ResultCallback4(11, function12));
    }
}
