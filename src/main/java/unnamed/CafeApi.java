/*
 * Declares the HTTP endpoints of a cafe service as a Retrofit interface, so Retrofit builds the
 * requests from the annotations and no method body is written here. The calls cover favorite
 * folders and cafes, board and article lists, chat lists, keyword suggestions, start-up and cafe
 * info, hot-post alerts, bookmarks, app-home settings and cafe images. Each call returns an RxJava
 * Single, Flowable or Completable, and the request is only sent when that stream is subscribed.
 * The interface keeps no state, and the shown code needs no order between calls.
 */
package unnamed;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.ChangeCafeImageResult;
import net.daum.android.cafe.model.DefaultBgInfo;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.HotplyBoards;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.model.article.BookmarkObject;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.model.cafe.GrpcodeModel;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.model.etc.DisplayInfo;
import net.daum.android.cafe.model.homeedit.AppHomeDownloadResult;
import net.daum.android.cafe.v5.data.model.cafe.CafeDataDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CafeApi {
    /**
     * Uses the same endpoint as getFavoriteBoards but returns a Flowable instead of a Single.
     */
    @Deprecated
    @GET("v1/favorite/folders")
    Flowable<FavoriteFolders> getUserFavoriteBoardsList();

    @GET("v1/favorite/folders")
    Single<FavoriteFolders> getFavoriteBoards();

    @GET("v2/folders/{grpcode}")
    Single<Boards> getBoardsList(@Path("grpcode") String grpCode);

    @GET("v2/mycafes")
    Single<Cafes> getCafeLists();

    @GET("v1/favorite/cafes")
    Single<Cafes> getFavoriteCafes();

    /**
     * Removal passes a group id under v2, while adding passes a group code under v1, and these are
     * different identifiers (getGrpCodeFromGrpId converts one to the other).
     */
    @POST("v2/favorite/cafe/delete/{grpId}")
    Single<RequestResult> removeFavoriteCafe(@Path("grpId") String grpId);

    @POST("v1/favorite/cafe/insert/{grpCode}")
    Single<RequestResult> addFavoriteCafe(@Path("grpCode") String grpCode);

    @GET("v1/cafeProfileinfo/{grpCode}")
    Single<CafeProfileInfo> getCafeProfileInfo(@Path("grpCode") String grpCode);

    /**
     * The caller builds the raw body, and its content type, before passing it in.
     */
    @PUT("v1/favorite/folder/reorder")
    Single<RequestResult> reorderFavoriteBoards(@Body RequestBody body);

    @GET("v2/chat/list")
    Flowable<ChatInfoList> getChatInfoList();

    /**
     * Same path as getChatInfoList, with the given id added as the pivotMsgid query parameter.
     */
    @GET("v2/chat/list")
    Flowable<ChatInfoList> getChatInfoListWithPivotMsgId(@Query("pivotMsgid") long pivotMsgId);

    @GET("v2/group/chat/list")
    Flowable<CafeChatInfoList> getCafeChatInfoList();

    @GET("v2/group/chat/list")
    Flowable<CafeChatInfoList> getCafeChatInfoListWithPivotMsgId(@Query("pivotMsgid") long pivotMsgId);

    /**
     * listnum is sent as a String, so the caller formats the count.
     */
    @GET("v1/articles/{grpCode}/_fav")
    Single<Articles> getBestArticles(@Path("grpCode") String grpCode, @Query("page") int page, @Query("listnum") String listNum);

    @GET("v1/recentarticles/{grpCode}")
    Single<Articles> getRecentArticles(@Path("grpCode") String grpCode, @Query("isApp") boolean isApp, @Query("listnum") String listNum);

    /**
     * This overload adds the more* query values. Retrofit leaves out a null String query, but
     * moreDataId is a primitive int and is always sent, for example moreDataid=0.
     */
    @GET("v1/recentarticles/{grpCode}")
    Single<Articles> getRecentArticles(@Path("grpCode") String grpCode, @Query("isApp") boolean isApp, @Query("listnum") String listNum, @Query("moreFldid") String moreFldId, @Query("moreDataid") int moreDataId, @Query("moreRegDt") String moreRegDt);

    @GET("v1/notices/{grpCode}")
    Single<Articles> getNotice(@Path("grpCode") String grpCode);

    @GET("v1/articles/{grpCode}/_image")
    Single<Articles> getPhotoArticles(@Path("grpCode") String grpCode, @Query("page") int page);

    @GET("v1/alim/suggest/keyword")
    Single<SuggestedKeywords> getSuggestKeywords(@Query("keyword") String keyword);

    /**
     * The path already carries platform=android, and Retrofit appends sdkVersion and
     * installedVersion after it.
     */
    @GET("v1/init/aos?platform=android")
    Single<InitInfo> getEventInfo(@Query("sdkVersion") int sdkVersion, @Query("installedVersion") int installedVersion);

    /**
     * Although this is a POST, grpcode is sent in the query string and there is no body.
     */
    @POST("v1/member/updateLastVisit")
    Single<RequestResult> updateLastCafeVisit(@Query("grpcode") String grpcode);

    @POST("v1/alim/reset/{content}")
    Single<RequestResult> resetAllNotice(@Path("content") String content);

    /**
     * Completable only reports success or failure, and any response body is discarded.
     */
    @POST("v1/display-info/logging")
    Completable sendDisplayInfoLog(@Body DisplayInfo displayInfo);

    @POST("v1/homeicon/insert/{grpCode}")
    Completable registShortcut(@Path("grpCode") String grpCode, @Query("userid") String userId);

    /**
     * Resolves a grpid to its grpcode.
     */
    @GET("v1/cafeinfo/grpcode/{grpid}")
    Single<GrpcodeModel> getGrpCodeFromGrpId(@Path("grpid") String grpId);

    @GET("v1/cafeinfo/{grpCode}?platform=android")
    Single<CafeDataDTO> getCafeInfo(@Path("grpCode") String grpCode, @Query("installedVersion") String installedVersion);

    /**
     * FormUrlEncoded sends grpid, fldid and count as form fields in the body, not as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("v1/hotarticlenoti/register")
    Flowable<RequestResult> addHotplyList(@Field("grpid") String grpId, @Field("fldid") String fldId, @Field("count") int count);

    @GET("v1/hotarticlenoti/list")
    Single<HotplyBoards> getHotplyListSingle();

    /**
     * Both the entry id and the new count are placed in the path.
     */
    @PUT("v1/hotarticlenoti/{id}/{count}")
    Flowable<RequestResult> updateHotplyCount(@Path("id") int id, @Path("count") int count);

    /** Stops the hot-post notifications of the board of this id (the id of its list entry). */
    @DELETE("v1/hotarticlenoti/{id}")
    Flowable<RequestResult> unsubscribeHotplyBoard(@Path("id") int id);

    @POST("v1/bookmarks")
    Flowable<BookmarkArticleResult> addBookmarkArticle(@Body BookmarkObject bookmarkObject);

    @POST("v1/bookmarks/deleteByPermLinks")
    Flowable<RequestResult> deleteBookmarkArticle(@Body BookmarkObject bookmarkObject);

    @DELETE("v1/cafeexit/{grpCode}")
    Single<RequestResult> deleteCafe(@Path("grpCode") String grpCode);

    @GET("v1/apphome")
    Flowable<AppHomeDownloadResult> downloadAppHome(@Query("platform") String platform);

    @POST("v1/apphome")
    Single<AppHomeDownloadResult> uploadAppHome(@Body RequestBody requestBody);

    @DELETE("v1/apphome/{platform}")
    Flowable<AppHomeDownloadResult> deleteAppHome(@Path("platform") String platform);

    @GET("v1/apphome/defaultImages")
    Single<DefaultBgInfo> getDefaultBgInfo(@Query("platform") String platform);

    /**
     * The icon and home image values go in the query string, so the caller passes values that fit
     * in a URL.
     */
    @POST("v1/cafeinfo/modify/{grpCode}")
    Single<ChangeCafeImageResult> changeCafeImage(@Path("grpCode") String grpCode, @Query("iconImage") String iconImage, @Query("homeImage") String homeImage);
}
