/*
 * Declares the chat server's endpoints as a Retrofit interface, so each method maps to one HTTP
 * request and nothing here keeps state. Most calls return an RxJava Single or Completable. The
 * unread count, the room lists and a second form of each room delete return a coroutine Flow
 * instead. Reads pass ids as path segments or query parameters, writes send form-encoded fields,
 * and deletes carry their ids as query parameters. Flags such as pushyn and blockyn are sent as
 * strings.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlinx.coroutines.flow.Flow;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.BlockCafeList;
import net.daum.android.cafe.model.chat.BlockUserList;
import net.daum.android.cafe.model.chat.CafeChatInfoList;
import net.daum.android.cafe.model.chat.CafeChatMsgListModel;
import net.daum.android.cafe.model.chat.ChatInfoList;
import net.daum.android.cafe.model.chat.GlobalChatPush;
import net.daum.android.cafe.model.chat.UserChatMsgListModel;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface of the chat API: one-to-one rooms (grpid and targetUserid) and cafe rooms
 * (grpid, under "group"); message pages are read forward or backward from a pivot message id.
 */
public interface ChatApi {

    @GET("v1/chat/msg/list/{grpid}/{targetUserid}")
    Single<UserChatMsgListModel> getChatMsgList(@Path("grpid") String grpid, @Path("targetUserid") String targetUserid);

    @GET("v1/group/chat/msg/list/{grpid}")
    Single<CafeChatMsgListModel> getCafeChatMsgList(@Path("grpid") String grpid);

    /**
     * pivotMsgid anchors the page: the next form reads messages after that id and the prev form
     * reads those before it. Cafe rooms have only the prev form here.
     */
    @GET("v1/chat/msg/list/next/{grpid}/{targetUserid}")
    Single<UserChatMsgListModel> getNextChatMsgList(@Path("grpid") String grpid, @Path("targetUserid") String targetUserid, @Query("pivotMsgid") String pivotMsgid);

    @GET("v1/chat/msg/list/prev/{grpid}/{targetUserid}")
    Single<UserChatMsgListModel> getPrevChatMsgList(@Path("grpid") String grpid, @Path("targetUserid") String targetUserid, @Query("pivotMsgid") String pivotMsgid);

    @GET("v1/group/chat/msg/list/prev/{grpid}")
    Single<CafeChatMsgListModel> getPrevCafeChatMsgList(@Path("grpid") String grpid, @Query("pivotMsgid") String pivotMsgid);

    /**
     * lastMsgid marks the room as read up to that message.
     */
    @FormUrlEncoded
    @POST("v1/chat/read")
    Single<RequestResult> readLastMsg(@Field("grpid") String grpid, @Field("targetUserid") String targetUserid, @Field("lastMsgid") String lastMsgid);

    @FormUrlEncoded
    @POST("v1/group/chat/read")
    Single<RequestResult> readLastCafeMsg(@Field("grpid") String grpid, @Field("lastMsgid") String lastMsgid);

    @FormUrlEncoded
    @POST("v1/chat/msg")
    Single<RequestResult> sendMessage(@Field("grpid") String grpid, @Field("targetUserid") String targetUserid, @Field("content") String content);

    @FormUrlEncoded
    @POST("v1/chat/settings/push")
    Single<RequestResult> setPush(@Field("grpid") String grpid, @Field("targetUserid") String targetUserid, @Field("pushyn") String pushyn);

    @FormUrlEncoded
    @POST("v1/group/chat/settings/push")
    Single<RequestResult> setCafePush(@Field("grpid") String grpid, @Field("pushyn") String pushyn);

    @GET("v1/setting/push")
    Single<GlobalChatPush> getGlobalChatPush();

    /**
     * The Completable brings back only success or failure, with no RequestResult.
     */
    @FormUrlEncoded
    @POST("v1/setting/push")
    Completable setGlobalChatPush(@Field("pushyn") String pushyn);

    @FormUrlEncoded
    @POST("v1/block")
    Single<RequestResult> setUserBlock(@Field("grpid") String grpid, @Field("targetUserid") String targetUserid);

    /**
     * page selects which page of the block list is returned; getBlockCafeList pages cafe blocks
     * the same way.
     */
    @GET("v1/block/list")
    Single<BlockUserList> getBlockUserList(@Query("page") int page);

    @GET("v1/group/block/list")
    Single<BlockCafeList> getBlockCafeList(@Query("page") int page);

    /**
     * A user is unblocked with a DELETE carrying query parameters. A cafe is blocked and unblocked
     * by a single POST, whose blockyn field decides which.
     */
    @DELETE("v1/block")
    Single<RequestResult> unblockUser(@Query("grpid") String grpid, @Query("targetUserid") String targetUserid);

    @FormUrlEncoded
    @POST("v1/group/block")
    Single<RequestResult> setCafeBlock(@Field("grpid") String grpid, @Field("blockyn") String blockyn);

    @FormUrlEncoded
    @POST("v1/msg/spam")
    Single<RequestResult> reportUser(@Field("grpid") String grpid, @Field("targetUserid") String targetUserid);

    @DELETE("v1/chat")
    Single<RequestResult> deleteChatRoom(@Query("grpid") String grpid, @Query("targetUserid") String targetUserid);

    @DELETE("v1/group/chat")
    Single<RequestResult> deleteCafeChatRoom(@Query("grpid") String grpid);

    @GET("v1/chat/unread/count/total")
    Flow<NoticeChatCount> getNoticeChatCount();

    /**
     * pivotMsgid is boxed, so callers may pass null; Retrofit leaves a null query parameter out of
     * the URL.
     */
    @GET("v1/chat/list")
    Flow<ChatInfoList> getChatInfoList(@Query("pivotMsgid") Long pivotMsgid);

    @GET("v1/group/chat/list")
    Flow<CafeChatInfoList> getCafeChatInfoList(@Query("pivotMsgid") Long pivotMsgid);

    /**
     * Sends the same request as deleteChatRoom, but returns the result as a Flow for coroutine
     * callers.
     */
    @DELETE("v1/chat")
    Flow<RequestResult> deleteChatRoomCall(@Query("grpid") String grpid, @Query("targetUserid") String targetUserid);

    @DELETE("v1/group/chat")
    Flow<RequestResult> deleteCafeChatRoomCall(@Query("grpid") String grpid);
}
