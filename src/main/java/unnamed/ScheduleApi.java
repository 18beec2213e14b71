/*
 * Retrofit service declaring the schedule and folder-notification endpoints, each keyed by a
 * group-code path segment and most also by a folder id. Schedule reads and writes return RxJava
 * Observables and the two notification calls return Singles, so each request is sent only on
 * subscription. Create and update send a JSON body, while delete and list calls pass their filters
 * as query parameters.
 */
package unnamed;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.schedule.ScheduleCategoryList;
import net.daum.android.cafe.model.schedule.ScheduleInfo;
import net.daum.android.cafe.model.schedule.ScheduleRequestBody;
import net.daum.android.cafe.model.schedule.ScheduleResult;
import net.daum.android.cafe.model.schedule.ScheduleTimeZoneList;
import net.daum.android.cafe.model.schedule.ScheduleUpdateResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ScheduleApi {
    
    /**
     * POST and PUT share the same path, so only the HTTP method separates creating a schedule from
     * updating one.
     */
    @POST("v1/schedule/{grpcode}")
    @Headers("Content-Type: application/json")
    Observable<ScheduleUpdateResult> postSchedule(@Path("grpcode") String grpCode, @Body ScheduleRequestBody scheduleRequestBody);

    @PUT("v1/schedule/{grpcode}")
    @Headers("Content-Type: application/json")
    Observable<ScheduleUpdateResult> updateSchedule(@Path("grpcode") String grpCode, @Body ScheduleRequestBody scheduleRequestBody);

    /**
     * Delete sends no body; the ids and push flag travel as query parameters, for example
     * scheduleId=42&calendarId=3&pushyn=... appended to the path.
     */
    @DELETE("v1/schedule/{grpcode}")
    Observable<ScheduleUpdateResult> deleteSchedule(@Path("grpcode") String grpCode, @Query("scheduleId") long scheduleId, @Query("calendarId") int calendarId, @Query("pushyn") String pushYn);

    @GET("v1/schedule/{grpcode}/{fldid}")
    Observable<ScheduleResult> getScheduleList(@Path("grpcode") String grpCode, @Path("fldid") String fldId, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("timezone") String timezone);

    /**
     * Overload of the list call: the schedule id becomes a third path segment and the time-window
     * parameters are dropped, so it fetches one schedule by id rather than by range.
     */
    @GET("v1/schedule/{grpcode}/{fldid}/{scheduleId}")
    Observable<ScheduleResult> getScheduleList(@Path("grpcode") String grpCode, @Path("fldid") String fldId, @Path("scheduleId") long scheduleId, @Query("timezone") String timezone);

    /**
     * The only call here that takes no group code or other parameters.
     */
    @GET("v1/schedule/timezones")
    Observable<ScheduleTimeZoneList> getTimezones();

    @GET("v1/schedule/{grpcode}/{fldid}/categories")
    Observable<ScheduleCategoryList> getCategoryList(@Path("grpcode") String grpCode, @Path("fldid") String fldId);

    @GET("v1/schedule/{grpcode}/{fldid}/support")
    Observable<ScheduleInfo> getScheduleInfo(@Path("grpcode") String grpcode, @Path("fldid") String fldid);

    @POST("v1/favorite/folder/insert/{grpcode}/{fldid}")
    Single<RequestResult> insertNotification(@Path("grpcode") String grpCode, @Path("fldid") String fldId, @Query("notiyn") String notiyn);

    @POST("v1/favorite/folder/modify/{grpcode}/{fldid}")
    Single<RequestResult> modifyNotification(@Path("grpcode") String grpcode, @Path("fldid") String fldid, @Query("notiyn") String notiyn);
}
