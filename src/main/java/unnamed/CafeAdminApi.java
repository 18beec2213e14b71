/*
 * Retrofit service interface for cafe administration calls: role changes, movable board lists,
 * management article lists, statistics, article moves and spam deletion. Each method returns an
 * RxJava Observable carrying the response, and each annotated argument fills the matching
 * placeholder in the path.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.Map;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.admin.Statistics;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CafeAdminApi {
    /**
     * A POST with no body; Retrofit rejects a null path value, so all three arguments must be
     * non-null.
     */
    @POST("v1/admin/changerolecode/{grpcode}/{userid}/{rolecode}")
    Observable<RequestResult> changeRoleCode(@Path("grpcode") String grpCode, @Path("userid") String userId, @Path("rolecode") String roleCode);

    @GET("v2/folders/{grpcode}/{fldid}/movables")
    Observable<WritableBoardListResult> getBoardList(@Path("grpcode") String grpCode, @Path("fldid") String fldId);

    /**
     * The filter and paging parameters come entirely from the map; Retrofit rejects null keys or
     * values in it.
     */
    @GET("v1/admin/articles/{grpcode}")
    Observable<Articles> getManagementArticles(@Path("grpcode") String grpCode, @QueryMap Map<String, String> map);

    @GET("v1/statistics/{grpcode}")
    Observable<Statistics> getStatistics(@Path("grpcode") String grpCode);

    /**
     * fldid and dataid locate the article, while targetFldid is the folder it moves to.
     */
    @POST("v1/admin/move/article/{grpcode}/{fldid}/{dataid}/{targetFldid}")
    Observable<Article> moveArticle(@Path("grpcode") String grpCode, @Path("fldid") String fldId, @Path("dataid") String dataId, @Path("targetFldid") String targetFldId);

    @POST("v2/article/delete-spam/{grpcode}/{fldid}/{dataid}")
    Observable<RequestResult> spamArticle(@Path("grpcode") String grpCode, @Path("fldid") String fldId, @Path("dataid") String dataId);
}
