/*
 * Declares three Rx POSTs on favourite boards. Each one addresses the board by the grpcode and
 * fldid path segments and emits a RequestResult.
 */
package unnamed;

import io.reactivex.Observable;

import net.daum.android.cafe.model.RequestResult;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Favourite boards (CafeApiProvider.getFavoriteApi); notiyn ("Y" or "N") turns the board's new
 * article notification on or off.
 */
public interface FavoriteApi {
    @POST("v1/favorite/folder/insert/{grpcode}/{fldid}")
    Observable<RequestResult> insertFavoriteBoard(@Path("grpcode") String grpCode, @Path("fldid") String fldId, @Query("notiyn") String notiyn);

    /**
     * Uses the same path segments as insert, under modify, so changing the notification setting is
     * a separate call from adding the board.
     */
    @POST("v1/favorite/folder/modify/{grpcode}/{fldid}")
    Observable<RequestResult> modifyFavoriteBoard(@Path("grpcode") String grpCode, @Path("fldid") String fldId, @Query("notiyn") String notiyn);

    /**
     * Delete takes no notiyn, so removing a board sends no notification setting.
     */
    @POST("v1/favorite/folder/delete/{grpcode}/{fldid}")
    Observable<RequestResult> deleteFavoriteBoard(@Path("grpcode") String grpCode, @Path("fldid") String fldId);
}
